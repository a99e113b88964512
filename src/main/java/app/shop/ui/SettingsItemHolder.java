/*
 * Holds the text and check views of one settings list row, found by id in the inflated view. On
 * platforms older than API 26 it also makes the row focusable.
 */
package app.shop.ui;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import app.payment.callbacks.ItemHolder;

import androidx.media3.common.util.Util;

import com.bradato.work.laptop313.R;

public final class SettingsItemHolder extends ItemHolder {
    public final TextView text;
    public final View check;

    public SettingsItemHolder(View view) {
        super(view);
        if (Util.SDK_INT < Build.VERSION_CODES.O) {
            view.setFocusable(true);
        }

        this.text = (TextView) view.findViewById(R.id.exo_text);
        this.check = view.findViewById(R.id.exo_check);
    }
}
