/*
 * Turns activity events into one-argument Kotlin functions, with the branch fixed by the kind
 * given at construction. The filter kinds write one field of the activity's shared ProductFilter
 * and call applyFilters. MainDataCallback gives the kind-5 action to that filter, so filter
 * results reach the default branch, which diffs them into the product adapter. The activity's
 * binding, adapter and filter fields must be set before the matching kind runs, or an
 * uninitialized-property exception is thrown.
 */
package app.checkout;

import android.os.Handler;
import android.view.View;

import app.adapters.ProductAdapter;
import app.adapters.ProductDiffCallback;
import app.support.ProductFilter;
import kotlin.jvm.functions.Function1;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.MainActivityBinding;
import kotlin.Unit;

import com.bradato.work.laptop313.act.MainActivity;

import java.util.ArrayList;

/**
 * One function object per kind. Kind 0 applies window insets, 1 reloads the data, 2 to 4 set one
 * filter field, and any other kind diffs a new product list into the adapter. Every branch returns
 * Unit.INSTANCE.
 */
public final class ListUpdateAction extends Lambda implements Function1 {

    /**
     * Fixed at construction and read on every invoke; applyFilter also reads it to choose which
     * filter field to write.
     */
    public final int kind;
    /**
     * Each branch reads the binding, adapter and filter fields from here when it runs, not when
     * the action is created.
     */
    public final MainActivity activity;

    public ListUpdateAction(MainActivity activity, int i) {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MainActivity activity = this.activity;
        // The argument's type depends on kind: Insets for 0, View for 1, a Number for 2 to 4, and
        // an ArrayList otherwise. A mismatched argument fails with ClassCastException.
        switch (kind) {
            case 0: {
                Insets insets = (Insets) obj;
                Intrinsics.checkNotNullParameter(insets, "it");
                MainActivityBinding mainActivityBinding = activity.binding;
                if (mainActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Unreachable, because the Kotlin intrinsic above always throws; it only ends
                    // the branch for the compiler.
                    throw null;
                }
                View view = mainActivityBinding.appbarLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.appbarLayout");
                int paddingStart = view.getPaddingStart();
                int paddingEnd = view.getPaddingEnd();
                int paddingBottom = view.getPaddingBottom();
                // Only the top padding changes. A top inset of 24 px gives the app bar a top
                // padding of 24, and start, end and bottom keep their current values.
                view.setPaddingRelative(paddingStart, insets.top, paddingEnd, paddingBottom);
                MainActivityBinding mainActivityBinding2 = activity.binding;
                if (mainActivityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View recyclerView = mainActivityBinding2.listProduct;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.listProduct");
                // The list takes the bottom inset as its bottom padding and keeps its other three
                // sides.
                recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(), recyclerView.getPaddingEnd(), insets.bottom);
                return unit;
            }
            case 1: {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The view is only null-checked; the reload does not use it.
                activity.loadProducts();
                return unit;
            }
            case 2:
                // All three filter kinds go through applyFilter, which switches on kind again to
                // pick the field.
                applyFilter(((Number) obj).intValue());
                return unit;
            case 3:
                applyFilter(((Number) obj).intValue());
                return unit;
            case 4:
                applyFilter(((Number) obj).intValue());
                return unit;
            default: {
                ArrayList items = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(items, "it");
                ProductAdapter productAdapter = activity.adapterProducts;
                if (productAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterProducts");
                    throw null;
                }
                // This is the adapter's own list, so writing through this reference changes what
                // the adapter shows.
                ArrayList oldList = productAdapter.products;
                // Myers diff between the shown and the new product list, dispatched to the adapter in batches.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ProductDiffCallback(oldList, items));
                // The list is cleared only after calculateDiff, because the diff callback was
                // given this same list and would otherwise compare the new items against the wrong
                // contents. It is refilled before dispatchUpdatesTo, so the adapter already holds
                // the new items when it is notified.
                oldList.clear();
                oldList.addAll(items);
                result.dispatchUpdatesTo(productAdapter);
                // Runs the kind-3 runnable on the main looper 120 ms after the updates are
                // dispatched.
                new Handler(activity.getMainLooper()).postDelayed(new MainActivityRunnable(activity, 3), 120L);
                return unit;
            }
        }
    }

    /**
     * Kind 2 writes type, kind 3 writes categoryId, and every other kind writes priceRange, then
     * applyFilters is called. If filterLaptops is null, the exception is thrown before any field
     * is written.
     */
    public final void applyFilter(int value) {
        switch (this.kind) {
            case 2:
                ProductFilter productFilter = this.activity.filterLaptops;
                if (productFilter != null) {
                    productFilter.type = value;
                    productFilter.applyFilters();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("filterLaptops");
                throw null;
            case 3:
                ProductFilter productFilter2 = this.activity.filterLaptops;
                if (productFilter2 != null) {
                    productFilter2.categoryId = value;
                    productFilter2.applyFilters();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("filterLaptops");
                throw null;
            default:
                ProductFilter productFilter3 = this.activity.filterLaptops;
                if (productFilter3 != null) {
                    productFilter3.priceRange = value;
                    productFilter3.applyFilters();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("filterLaptops");
                throw null;
        }
    }
}
