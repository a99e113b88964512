package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.encoding.Encoder;

/** The binding of layout_dialog_success_installment: its card root and its home button (child). */
public final class TextRowBinding implements Encoder {
    public final MaterialCardView root;
    public final int kind;
    public final View child;

    public TextRowBinding(MaterialCardView root, int kind, View child) {
        this.root = root;
        this.kind = kind;
        this.child = child;
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
