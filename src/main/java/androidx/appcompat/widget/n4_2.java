package androidx.appcompat.widget;

import android.view.View;

/**
 * A view binding shared by several layouts: b is the root, c to h the layout's views in the order
 * the caller passes them, and a the layout's kind (6 privacy dialog, 8 account edit dialog,
 * 9 installment row, 10 product row).
 */
public final class n4_2 {
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public n4_2(View root, View c, View d, View e, View f, View g, View h, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** The root view. */
    public View g() {
        return b;
    }
}
