package app.shop.ui;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;

/** The host of the player settings lists that R8 merged into ShopAdapter and OptionAdapter; no screen uses them. */
public class PlayerSettingsFragment extends Fragment {
    public Player player;
}
