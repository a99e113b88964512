/*
 * Holds the home screen's views and exposes several of them under two or three field names. The
 * constructor takes 18 views but fills 27 fields, because each of the 9 alias fields is assigned
 * the very same object as its primary field. Code that uses either name works on one view, and any
 * change made through one name shows through the other.
 */
package ui;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.comp.ExpandableLayout;

/**
 * The views of activity_main (the home screen). The helpers read some of them under other names:
 * lottieView, appbar/bottomSheet, searchLayout, headerContent, listCategories, listPrices,
 * listMain (the video carousel) and listTop (the product list).
 */
public final class MainActivityBinding {
    public final CoordinatorLayout root;
    public final LottieAnimationView animationView;
    public final LottieAnimationView lottieView;
    public final AppBarLayout appbarLayout;
    public final AppBarLayout appbar;
    public final AppBarLayout bottomSheet;
    public final AppCompatImageButton btnAccount;
    public final MaterialButton btnRetry;
    public final AppCompatImageButton btnSearch;
    public final MaterialCardView btnShop;
    public final TextInputEditText editSearch;
    public final ExpandableLayout expandSearch;
    public final ExpandableLayout searchLayout;
    public final LinearLayoutCompat layContent;
    public final LinearLayoutCompat headerContent;
    public final LinearLayoutCompat layError;
    public final CoordinatorLayout layMain;
    public final RecyclerView listCats;
    public final RecyclerView listCategories;
    public final RecyclerView listPrice;
    public final RecyclerView listPrices;
    public final RecyclerView listProduct;
    public final RecyclerView listTop;
    public final RecyclerView listTypes;
    public final RecyclerView listVideos;
    public final RecyclerView listMain;
    public final MaterialTextView txtTitle;

    /**
     * Takes only the primary views; the aliases are not parameters, so they can never point at a
     * different view from their primaries.
     */
    public MainActivityBinding(CoordinatorLayout root, LottieAnimationView animationView, AppBarLayout appbarLayout,
            AppCompatImageButton btnAccount, MaterialButton btnRetry, AppCompatImageButton btnSearch,
            MaterialCardView btnShop, TextInputEditText editSearch, ExpandableLayout expandSearch,
            LinearLayoutCompat layContent, LinearLayoutCompat layError, CoordinatorLayout layMain,
            RecyclerView listCats, RecyclerView listPrice, RecyclerView listProduct, RecyclerView listTypes,
            RecyclerView listVideos, MaterialTextView txtTitle) {
        this.root = root;
        this.animationView = animationView;
        // The same object as animationView, so lottieView == animationView always holds.
        this.lottieView = animationView;
        this.appbarLayout = appbarLayout;
        // appbar and bottomSheet are both this app bar layout, not views of their own.
        this.appbar = appbarLayout;
        this.bottomSheet = appbarLayout;
        this.btnAccount = btnAccount;
        this.btnRetry = btnRetry;
        this.btnSearch = btnSearch;
        this.btnShop = btnShop;
        this.editSearch = editSearch;
        this.expandSearch = expandSearch;
        // searchLayout is the same ExpandableLayout as expandSearch.
        this.searchLayout = expandSearch;
        this.layContent = layContent;
        // headerContent is the same layout as layContent.
        this.headerContent = layContent;
        this.layError = layError;
        this.layMain = layMain;
        this.listCats = listCats;
        // Each list alias points at one list view passed in: listCategories at listCats,
        // listPrices at listPrice, listTop at listProduct and listMain at listVideos.
        this.listCategories = listCats;
        this.listPrice = listPrice;
        this.listPrices = listPrice;
        this.listProduct = listProduct;
        this.listTop = listProduct;
        this.listTypes = listTypes;
        this.listVideos = listVideos;
        this.listMain = listVideos;
        this.txtTitle = txtTitle;
    }
}
