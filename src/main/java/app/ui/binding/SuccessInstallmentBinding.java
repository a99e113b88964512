/*
 * Holds the dialog's card root and its home button, both set once in the constructor. getRoot
 * narrows its return type to MaterialCardView, which Java allows in an override, so callers get
 * the card without a cast.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/** The binding of layout_dialog_success_installment: its card root and its home button. */
public final class SuccessInstallmentBinding implements ViewBinding {
    public final MaterialCardView root;
    public final int kind;
    public final View btnHome;

    public SuccessInstallmentBinding(MaterialCardView root, int kind, View btnHome) {
        this.root = root;
        this.kind = kind;
        this.btnHome = btnHome;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
