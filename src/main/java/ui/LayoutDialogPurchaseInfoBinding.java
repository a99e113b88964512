/*
 * Holds final references to the order details dialog's views, stored exactly as the constructor
 * receives them. Beside 21 text views it carries a StepView, a RecyclerView, four linear layouts,
 * a card, a product image, a toolbar and a prepayment button under a coordinator root. Nothing
 * here inflates the layout, finds views or checks for null, so the caller must supply all 32 views
 * in order.
 */
package ui;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bradato.work.laptop313.comp.stp.StepView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** The view binding of layout_dialog_purchase_info (the order details dialog). */
public final class LayoutDialogPurchaseInfoBinding {
    public final CoordinatorLayout root;
    public final MaterialButton btnPrepayment;
    public final MaterialCardView cardState;
    public final ShapeableImageView imgProduct;
    /**
     * These four are layouts rather than text views, so each can group several child views.
     */
    public final LinearLayoutCompat layDiscount;
    public final LinearLayoutCompat layInstallment;
    public final LinearLayoutCompat laySoftware;
    public final LinearLayoutCompat layWarranty;
    public final RecyclerView listSoltaLix;
    /**
     * The dialog's only StepView; StepState copies its step list and style and keeps a reference
     * back to this view.
     */
    public final StepView stepper;
    public final MaterialToolbar toolbar;
    /**
     * From here down are the 21 text views, in alphabetical order of name, matching the order of
     * the constructor's parameters.
     */
    public final MaterialTextView txtAddress;
    public final MaterialTextView txtCarRental;
    public final MaterialTextView txtChequeAMonthCount;
    public final MaterialTextView txtChequeNumber;
    public final MaterialTextView txtCityName;
    public final MaterialTextView txtDate;
    public final MaterialTextView txtDiscountPrice;
    public final MaterialTextView txtFinalAmount;
    public final MaterialTextView txtInstallSoftware;
    public final MaterialTextView txtOS;
    public final MaterialTextView txtPayID;
    public final MaterialTextView txtPhone;
    public final MaterialTextView txtPostalCode;
    public final MaterialTextView txtPrepayment;
    public final MaterialTextView txtProductName;
    public final MaterialTextView txtSellerName;
    public final MaterialTextView txtSendType;
    public final MaterialTextView txtState;
    public final MaterialTextView txtUsername;
    public final MaterialTextView txtWarranty;
    public final MaterialTextView txtWarrantyPrice;

    /**
     * The 21 text view parameters all share one type, so passing two of them in swapped order
     * compiles and binds each field to the other's view.
     */
    public LayoutDialogPurchaseInfoBinding(
            CoordinatorLayout root,
            MaterialButton btnPrepayment,
            MaterialCardView cardState,
            ShapeableImageView imgProduct,
            LinearLayoutCompat layDiscount,
            LinearLayoutCompat layInstallment,
            LinearLayoutCompat laySoftware,
            LinearLayoutCompat layWarranty,
            RecyclerView listSoltaLix,
            StepView stepper,
            MaterialToolbar toolbar,
            MaterialTextView txtAddress,
            MaterialTextView txtCarRental,
            MaterialTextView txtChequeAMonthCount,
            MaterialTextView txtChequeNumber,
            MaterialTextView txtCityName,
            MaterialTextView txtDate,
            MaterialTextView txtDiscountPrice,
            MaterialTextView txtFinalAmount,
            MaterialTextView txtInstallSoftware,
            MaterialTextView txtOS,
            MaterialTextView txtPayID,
            MaterialTextView txtPhone,
            MaterialTextView txtPostalCode,
            MaterialTextView txtPrepayment,
            MaterialTextView txtProductName,
            MaterialTextView txtSellerName,
            MaterialTextView txtSendType,
            MaterialTextView txtState,
            MaterialTextView txtUsername,
            MaterialTextView txtWarranty,
            MaterialTextView txtWarrantyPrice) {
        // A plain field-by-field copy of the arguments; no view is looked up or checked.
        this.root = root;
        this.btnPrepayment = btnPrepayment;
        this.cardState = cardState;
        this.imgProduct = imgProduct;
        this.layDiscount = layDiscount;
        this.layInstallment = layInstallment;
        this.laySoftware = laySoftware;
        this.layWarranty = layWarranty;
        this.listSoltaLix = listSoltaLix;
        this.stepper = stepper;
        this.toolbar = toolbar;
        this.txtAddress = txtAddress;
        this.txtCarRental = txtCarRental;
        this.txtChequeAMonthCount = txtChequeAMonthCount;
        this.txtChequeNumber = txtChequeNumber;
        this.txtCityName = txtCityName;
        this.txtDate = txtDate;
        this.txtDiscountPrice = txtDiscountPrice;
        this.txtFinalAmount = txtFinalAmount;
        this.txtInstallSoftware = txtInstallSoftware;
        this.txtOS = txtOS;
        this.txtPayID = txtPayID;
        this.txtPhone = txtPhone;
        this.txtPostalCode = txtPostalCode;
        this.txtPrepayment = txtPrepayment;
        this.txtProductName = txtProductName;
        this.txtSellerName = txtSellerName;
        this.txtSendType = txtSendType;
        this.txtState = txtState;
        this.txtUsername = txtUsername;
        this.txtWarranty = txtWarranty;
        this.txtWarrantyPrice = txtWarrantyPrice;
    }
}
