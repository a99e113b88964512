/*
 * Inflates the product page layout and binds its views, or builds a binding from views already
 * found. inflate looks up thirteen child views by id, stops at the first missing one with an
 * exception that names its id, and passes the rest with the root to the constructor in the same
 * order as the id array.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;

import me.dratadex.fblur.rt.CoordinatorBlur;

/** The views of activity_product_view (the product page); toolbarTitle is the toolbar's name label. */
public final class ProductViewBinding {
    public final CoordinatorBlur root;
    public final AppBarLayout appbarLayout;
    public final MaterialToolbar toolbar;
    public final MaterialButton btnShare;
    public final Chip chipShop;
    public final AppCompatImageView imgProduct;
    public final RecyclerView listImages;
    public final MaterialTextView txtProductName;
    public final MaterialTextView txtProductNameToolbar;
    /**
     * Typed as a plain View, so only View methods can be reached through it; it is the same object
     * as txtProductNameToolbar.
     */
    public final View toolbarTitle;
    public final MaterialTextView txtTotalPrice;
    public final MaterialTextView txtToman;
    public final MaterialCardView cardBottom;
    public final LinearLayoutCompat layContentBottom;
    public final LinearLayoutCompat layContentBottomNoAva;

    public ProductViewBinding(CoordinatorBlur root, AppBarLayout appbarLayout, MaterialToolbar toolbar,
            MaterialButton btnShare, Chip chipShop, AppCompatImageView imgProduct, RecyclerView listImages,
            MaterialTextView txtProductName, MaterialTextView txtProductNameToolbar, MaterialTextView txtTotalPrice,
            MaterialTextView txtToman, MaterialCardView cardBottom, LinearLayoutCompat layContentBottom,
            LinearLayoutCompat layContentBottomNoAva) {
        this.root = root;
        this.appbarLayout = appbarLayout;
        this.toolbar = toolbar;
        this.btnShare = btnShare;
        this.chipShop = chipShop;
        this.imgProduct = imgProduct;
        this.listImages = listImages;
        this.txtProductName = txtProductName;
        this.txtProductNameToolbar = txtProductNameToolbar;
        this.toolbarTitle = txtProductNameToolbar;
        this.txtTotalPrice = txtTotalPrice;
        this.txtToman = txtToman;
        this.cardBottom = cardBottom;
        this.layContentBottom = layContentBottom;
        this.layContentBottomNoAva = layContentBottomNoAva;
    }

    public static ProductViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // parent here and the caller must add it, for example as the activity's content view.
        View view = inflater.inflate(R.layout.activity_product_view, null, false);
        // Order matters: views[i] is cast to the type of the constructor's matching view
        // parameter, so inserting an id means shifting every later index in the call below.
        // views[7], for instance, is txtProductNameToolbar and also becomes toolbarTitle.
        int[] ids = {R.id.appbarLayout, R.id.toolbar, R.id.btnShare, R.id.chipShop, R.id.imgProduct, R.id.listImages,
                R.id.txtProductName, R.id.txtProductNameToolbar, R.id.txtTotalPrice, R.id.txtToman, R.id.cardBottom,
                R.id.layContentBottom, R.id.layContentBottomNoAva};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches beneath view, not view itself, which is why the root is
            // not among these ids.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The first missing id stops the loop, and its full resource name goes into the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The layout's root must be a CoordinatorBlur, or this cast throws a ClassCastException.
        return new ProductViewBinding((CoordinatorBlur) view, (AppBarLayout) views[0], (MaterialToolbar) views[1],
                (MaterialButton) views[2], (Chip) views[3], (AppCompatImageView) views[4], (RecyclerView) views[5],
                (MaterialTextView) views[6], (MaterialTextView) views[7], (MaterialTextView) views[8],
                (MaterialTextView) views[9], (MaterialCardView) views[10], (LinearLayoutCompat) views[11],
                (LinearLayoutCompat) views[12]);
    }
}
