/*
 * Holds the five views of the orders screen's layout so the activity can set up its toolbar and
 * fill its RecyclerView without lookups.
 */
package bindings;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/** The view binding of activity_shops (the orders screen). */
public final class ShopsBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appbarLayout;
    public final LinearLayoutCompat layEmpty;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    /**
     * Views are kept as passed; nothing here checks for null or chooses whether the list or
     * layEmpty is shown.
     */
    public ShopsBinding(CoordinatorLayout root, AppBarLayout appbarLayout, LinearLayoutCompat layEmpty,
            RecyclerView list, MaterialToolbar toolbar) {
        this.root = root;
        this.appbarLayout = appbarLayout;
        this.layEmpty = layEmpty;
        this.list = list;
        this.toolbar = toolbar;
    }
}
