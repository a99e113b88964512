/*
 * Holds the account screen's views in final fields, one per view id. All of them arrive through
 * the constructor in the order the fields are declared. It finds and inflates nothing itself, so
 * whoever builds it must look the views up first. The root is a CoordinatorLayout and most
 * tappable rows are MaterialCardViews. btnRequestForDiscount is a MaterialButton and
 * btnWhatIsBoragh an image button, layContent and layHavDiscount are containers, and the txt
 * fields are text views.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** The views of activity_account, named after their ids. */
public final class ActivityAccountBinding {
    public final CoordinatorLayout root;
    public final MaterialCardView btnCall;
    public final MaterialCardView btnCopyDiscount;
    public final MaterialCardView btnInstagram;
    public final MaterialCardView btnLogout;
    public final MaterialCardView btnName;
    public final MaterialCardView btnPhone;
    public final MaterialCardView btnPrivacy;
    public final MaterialButton btnRequestForDiscount;
    public final MaterialCardView btnShops;
    public final MaterialCardView btnTelegram;
    public final AppCompatImageButton btnWhatIsBoragh;
    public final LinearLayoutCompat layContent;
    public final LinearLayoutCompat layHavDiscount;
    public final MaterialTextView txtBoragh;
    public final MaterialTextView txtCodeName;
    public final MaterialTextView txtCount;
    public final MaterialTextView txtDiscountCode;
    public final MaterialTextView txtMonthPrice;
    public final MaterialTextView txtName;
    public final MaterialTextView txtPhone;
    public final MaterialTextView txtTotalPrice;
    public final MaterialTextView txtVerName;

    /**
     * Many parameters share one view type, so two of them passed in swapped order still compile;
     * keep the argument order matching the declarations.
     */
    public ActivityAccountBinding(CoordinatorLayout root, MaterialCardView btnCall, MaterialCardView btnCopyDiscount,
            MaterialCardView btnInstagram, MaterialCardView btnLogout, MaterialCardView btnName, MaterialCardView btnPhone,
            MaterialCardView btnPrivacy, MaterialButton btnRequestForDiscount, MaterialCardView btnShops,
            MaterialCardView btnTelegram, AppCompatImageButton btnWhatIsBoragh, LinearLayoutCompat layContent,
            LinearLayoutCompat layHavDiscount, MaterialTextView txtBoragh, MaterialTextView txtCodeName,
            MaterialTextView txtCount, MaterialTextView txtDiscountCode, MaterialTextView txtMonthPrice,
            MaterialTextView txtName, MaterialTextView txtPhone, MaterialTextView txtTotalPrice,
            MaterialTextView txtVerName) {
        // Each argument is stored unchanged and none is checked for null, so a missing view only
        // shows up when that field is used.
        this.root = root;
        this.btnCall = btnCall;
        this.btnCopyDiscount = btnCopyDiscount;
        this.btnInstagram = btnInstagram;
        this.btnLogout = btnLogout;
        this.btnName = btnName;
        this.btnPhone = btnPhone;
        this.btnPrivacy = btnPrivacy;
        this.btnRequestForDiscount = btnRequestForDiscount;
        this.btnShops = btnShops;
        this.btnTelegram = btnTelegram;
        this.btnWhatIsBoragh = btnWhatIsBoragh;
        this.layContent = layContent;
        this.layHavDiscount = layHavDiscount;
        this.txtBoragh = txtBoragh;
        this.txtCodeName = txtCodeName;
        this.txtCount = txtCount;
        this.txtDiscountCode = txtDiscountCode;
        this.txtMonthPrice = txtMonthPrice;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
        this.txtTotalPrice = txtTotalPrice;
        this.txtVerName = txtVerName;
    }
}
