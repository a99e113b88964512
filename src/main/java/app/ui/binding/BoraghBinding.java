package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.encoding.Encoder;

/** The binding of layout_dialog_boragh: its card root (value); kind as the caller passes it. */
public final class BoraghBinding implements Encoder {
    public final int kind;
    public final MaterialCardView value;

    public BoraghBinding(int kind, MaterialCardView value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return value;
    }
}
