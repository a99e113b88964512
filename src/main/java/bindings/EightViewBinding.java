/*
 * Holds eight views of an inflated layout in a fixed order, so callers reach them without lookups;
 * which layout's views fill a to h depends on the caller.
 */
package bindings;

import android.view.View;

/**
 * A view binding shared by two layouts, its views a to h in the caller's order: activity_installment
 * (root, appbarLayout, btnFinish, editChequeNumber, inputChequeNumber, layBottom, list, toolbar)
 * and row_shop (card, chipState, imgCover, txtAmount, txtChequePrice, txtIsInstallment,
 * txtProductName, txtSellerName).
 */
public final class EightViewBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    /**
     * Views are stored as given with no null checks, so the caller must pass them in the order
     * listed above.
     */
    public EightViewBinding(View a, View b, View c, View d, View e, View f, View g, View h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
