/*
 * Bundles a layout's root and six child views with a kind that names the source layout, so one
 * class serves several screens.
 */
package bindings;

import android.view.View;

/**
 * A view binding shared by several layouts: the root, c to h the layout's views in the order the
 * caller passes them, and the layout's kind (6 privacy dialog, 8 account edit dialog, 9 installment
 * row, 10 product row).
 */
public final class SixViewBinding {
    public final int kind;
    public final View root;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    /**
     * Nothing is checked here; the views and kind must match one of the layouts listed above.
     */
    public SixViewBinding(View root, View c, View d, View e, View f, View g, View h, int kind) {
        this.kind = kind;
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** The root view. */
    public View getRoot() {
        return root;
    }
}
