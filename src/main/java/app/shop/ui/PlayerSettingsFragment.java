/*
 * A Fragment that exposes a mutable player field, null until assigned, for the settings lists to
 * query.
 */
package app.shop.ui;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;

/** The host of the player settings lists (ShopAdapter, OptionAdapter): the player whose commands they check. */
public class PlayerSettingsFragment extends Fragment {
    public Player player;
}
