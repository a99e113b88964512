/*
 * Minimal ViewBinding over a single card: getRoot hands back the stored card, and no child views
 * are held.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/** The binding of layout_dialog_boragh: its card root; kind as the caller passes it. */
public final class BoraghBinding implements ViewBinding {
    public final int kind;
    public final MaterialCardView root;

    public BoraghBinding(int kind, MaterialCardView root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
