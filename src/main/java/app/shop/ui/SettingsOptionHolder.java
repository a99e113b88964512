/*
 * Looks up the row's three child views once, when the holder is made, so every later bind reuses
 * them without searching the view tree.
 */
package app.shop.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.payment.callbacks.ItemHolder;

import com.bradato.work.laptop313.R;

/** A row of the player settings list (exo_styled_settings_list_item): its main and sub text and icon. */
public final class SettingsOptionHolder extends ItemHolder {
    public final TextView mainText;
    public final TextView subText;
    public final ImageView icon;

    public SettingsOptionHolder(PlayerSettingsFragment fragment, View view) {
        super(view);
        // findViewById returns null when the inflated row lacks one of these ids, and the matching
        // field then stays null.
        this.mainText = view.findViewById(R.id.exo_main_text);
        this.subText = view.findViewById(R.id.exo_sub_text);
        this.icon = view.findViewById(R.id.exo_icon);
    }
}
