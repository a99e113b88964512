/*
 * Binds the views of activity_finish_payment twice over. Each view lives in a generic-named
 * @NonNull field and in a field named after its layout id, and both are assigned from one
 * constructor argument, so they are always the same object. inflate finds every view by id and
 * passes them in the constructor's parameter order, which groups views by widget type rather than
 * by place in the layout. The generic names do not describe the views (saveButton holds
 * btnDiscount, cancelButton holds btnFinish), so go by the id-named field when in doubt.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;

import me.dratadex.fblur.rt.CoordinatorBlur;

public final class ScreenBinding {
    /**
     * Same object as root, the layout's inflated root view.
     */
    @NonNull
    public final CoordinatorBlur blurLayout;
    /**
     * Same object as appbarLayout.
     */
    @NonNull
    public final AppBarLayout appBar;
    /**
     * The layout id is also toolbar, so this single field serves both naming sets.
     */
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Holds the card with id btnCities, which is also exposed as btnCities.
     */
    @NonNull
    public final MaterialCardView headerCard;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * titleText is txtCity and subtitleText is txtDiscountTitle.
     */
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    /**
     * descriptionText is txtDiscountedNonePrice and valueText is txtFare.
     */
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView valueText;
    /**
     * captionText is txtProduct, footerText is txtTotalAmount and hintText is txtWarrantyPrice.
     */
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MaterialTextView hintText;
    /**
     * The name pair is inputAddres with editAddres.
     */
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText nameInput;
    /**
     * The email pair is inputDiscount with editDiscount.
     */
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText emailInput;
    /**
     * The phone pair is inputPost with editPost.
     */
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    /**
     * optionCardOne is cardBtnFree, and radioOne below is radioFree.
     */
    @NonNull
    public final MaterialCardView optionCardOne;
    @NonNull
    public final MaterialRadioButton radioOne;
    /**
     * optionCardTwo is cardBtnMaxim, and radioTwo is radioMaxim.
     */
    @NonNull
    public final MaterialCardView optionCardTwo;
    @NonNull
    public final MaterialRadioButton radioTwo;
    /**
     * optionCardThree is cardBtnOtherSoft, and enableCheckBox is checkOtherSoft.
     */
    @NonNull
    public final MaterialCardView optionCardThree;
    @NonNull
    public final AppCompatCheckBox enableCheckBox;
    /**
     * optionCardFour is cardBtnWarranty, and disableCheckBox is checkWarranty.
     */
    @NonNull
    public final MaterialCardView optionCardFour;
    @NonNull
    public final AppCompatCheckBox disableCheckBox;
    /**
     * optionCardFive is cardLocation; statusText further down is txtWithDiscount.
     */
    @NonNull
    public final MaterialCardView optionCardFive;
    @NonNull
    public final MaterialTextView statusText;
    /**
     * optionCardSix to optionCardNine are cardSendType, cardUbuntu, cardWin10 and cardWin7, in
     * that order.
     */
    @NonNull
    public final MaterialCardView optionCardSix;
    @NonNull
    public final MaterialCardView optionCardSeven;
    @NonNull
    public final MaterialCardView optionCardEight;
    @NonNull
    public final MaterialCardView optionCardNine;
    /**
     * recyclerList is listProductDetails, and avatarImage is imgProduct.
     */
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ShapeableImageView avatarImage;
    /**
     * buttonRow is layContentBottom.
     */
    @NonNull
    public final LinearLayoutCompat buttonRow;
    /**
     * cancelButton is btnFinish, resetButton is btnInstallment and saveButton is btnDiscount.
     */
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final MaterialButton saveButton;
    // The same views under their layout ids (activity_finish_payment), as FinishPaymentActivity
    // and its handlers read them.
    public final CoordinatorBlur root;
    public final AppBarLayout appbarLayout;
    public final MaterialCardView btnCities;
    public final MaterialButton btnDiscount;
    public final MaterialButton btnFinish;
    public final MaterialButton btnInstallment;
    public final MaterialCardView cardBtnFree;
    public final MaterialCardView cardBtnMaxim;
    public final MaterialCardView cardBtnOtherSoft;
    public final MaterialCardView cardBtnWarranty;
    public final MaterialCardView cardLocation;
    public final MaterialCardView cardSendType;
    public final MaterialCardView cardUbuntu;
    public final MaterialCardView cardWin10;
    public final MaterialCardView cardWin7;
    public final AppCompatCheckBox checkOtherSoft;
    public final AppCompatCheckBox checkWarranty;
    public final TextInputEditText editAddres;
    public final TextInputEditText editDiscount;
    public final TextInputEditText editPost;
    public final ShapeableImageView imgProduct;
    public final TextInputLayout inputAddres;
    public final TextInputLayout inputDiscount;
    public final TextInputLayout inputPost;
    public final LinearLayoutCompat layContentBottom;
    public final RecyclerView listProductDetails;
    public final NestedScrollView nested;
    public final MaterialRadioButton radioFree;
    public final MaterialRadioButton radioMaxim;
    public final MaterialTextView txtCity;
    public final MaterialTextView txtDiscountTitle;
    public final MaterialTextView txtDiscountedNonePrice;
    public final MaterialTextView txtFare;
    public final MaterialTextView txtProduct;
    public final MaterialTextView txtTotalAmount;
    public final MaterialTextView txtWarrantyPrice;
    public final MaterialTextView txtWithDiscount;

    /**
     * Takes 38 parameters grouped by widget type, and many neighbours share a type. Swapping two
     * of them, say btnDiscount and btnFinish in inflate, still compiles and silently swaps both
     * the generic and the id-named fields.
     */
    public ScreenBinding(
            @NonNull
            CoordinatorBlur blurLayout,
            @NonNull
            AppBarLayout appBar,
            @NonNull
            MaterialCardView headerCard,
            @NonNull
            MaterialButton saveButton,
            @NonNull
            MaterialButton cancelButton,
            @NonNull
            MaterialButton resetButton,
            @NonNull
            MaterialCardView optionCardOne,
            @NonNull
            MaterialCardView optionCardTwo,
            @NonNull
            MaterialCardView optionCardThree,
            @NonNull
            MaterialCardView optionCardFour,
            @NonNull
            MaterialCardView optionCardFive,
            @NonNull
            MaterialCardView optionCardSix,
            @NonNull
            MaterialCardView optionCardSeven,
            @NonNull
            MaterialCardView optionCardEight,
            @NonNull
            MaterialCardView optionCardNine,
            @NonNull
            AppCompatCheckBox enableCheckBox,
            @NonNull
            AppCompatCheckBox disableCheckBox,
            @NonNull
            TextInputEditText nameInput,
            @NonNull
            TextInputEditText emailInput,
            @NonNull
            TextInputEditText phoneInput,
            @NonNull
            ShapeableImageView avatarImage,
            @NonNull
            TextInputLayout nameLayout,
            @NonNull
            TextInputLayout emailLayout,
            @NonNull
            TextInputLayout phoneLayout,
            @NonNull
            LinearLayoutCompat buttonRow,
            @NonNull
            RecyclerView recyclerList,
            @NonNull
            NestedScrollView scrollView,
            @NonNull
            MaterialRadioButton radioOne,
            @NonNull
            MaterialRadioButton radioTwo,
            @NonNull
            MaterialToolbar toolbar,
            @NonNull
            MaterialTextView titleText,
            @NonNull
            MaterialTextView subtitleText,
            @NonNull
            MaterialTextView descriptionText,
            @NonNull
            MaterialTextView valueText,
            @NonNull
            MaterialTextView captionText,
            @NonNull
            MaterialTextView footerText,
            @NonNull
            MaterialTextView hintText,
            @NonNull
            MaterialTextView statusText
    ) {
        // Generic-named fields come first. The id-named block from root onward must use the same
        // parameter for each view, or the two names would point at different views.
        this.blurLayout = blurLayout;
        this.appBar = appBar;
        this.headerCard = headerCard;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.optionCardOne = optionCardOne;
        this.optionCardTwo = optionCardTwo;
        this.optionCardThree = optionCardThree;
        this.optionCardFour = optionCardFour;
        this.optionCardFive = optionCardFive;
        this.optionCardSix = optionCardSix;
        this.optionCardSeven = optionCardSeven;
        this.optionCardEight = optionCardEight;
        this.optionCardNine = optionCardNine;
        this.enableCheckBox = enableCheckBox;
        this.disableCheckBox = disableCheckBox;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.avatarImage = avatarImage;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.buttonRow = buttonRow;
        this.recyclerList = recyclerList;
        this.scrollView = scrollView;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.statusText = statusText;
        // Each line here repeats a parameter already stored above. Keep both blocks in step when
        // adding a view, since every field in both sets is final and set only here.
        this.root = blurLayout;
        this.appbarLayout = appBar;
        this.btnCities = headerCard;
        this.btnDiscount = saveButton;
        this.btnFinish = cancelButton;
        this.btnInstallment = resetButton;
        this.cardBtnFree = optionCardOne;
        this.cardBtnMaxim = optionCardTwo;
        this.cardBtnOtherSoft = optionCardThree;
        this.cardBtnWarranty = optionCardFour;
        this.cardLocation = optionCardFive;
        this.cardSendType = optionCardSix;
        this.cardUbuntu = optionCardSeven;
        this.cardWin10 = optionCardEight;
        this.cardWin7 = optionCardNine;
        this.checkOtherSoft = enableCheckBox;
        this.checkWarranty = disableCheckBox;
        this.editAddres = nameInput;
        this.editDiscount = emailInput;
        this.editPost = phoneInput;
        this.imgProduct = avatarImage;
        this.inputAddres = nameLayout;
        this.inputDiscount = emailLayout;
        this.inputPost = phoneLayout;
        this.layContentBottom = buttonRow;
        this.listProductDetails = recyclerList;
        this.nested = scrollView;
        this.radioFree = radioOne;
        this.radioMaxim = radioTwo;
        this.txtCity = titleText;
        this.txtDiscountTitle = subtitleText;
        this.txtDiscountedNonePrice = descriptionText;
        this.txtFare = valueText;
        this.txtProduct = captionText;
        this.txtTotalAmount = footerText;
        this.txtWarrantyPrice = hintText;
        this.txtWithDiscount = statusText;
    }

    /** Inflates activity_finish_payment and binds its views in the constructor's order. */
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // parent and the returned view hangs in no hierarchy.
        View root = inflater.inflate(R.layout.activity_finish_payment, null, false);
        // The root must be a CoordinatorBlur. Each findViewById result is cast to its parameter's
        // type through generic inference, so a view of another class under an id throws
        // ClassCastException here. For example, the fourth argument, btnDiscount, lands in the
        // saveButton parameter and so in both saveButton and btnDiscount.
        return new ScreenBinding((CoordinatorBlur) root, root.findViewById(R.id.appbarLayout),
                root.findViewById(R.id.btnCities), root.findViewById(R.id.btnDiscount),
                root.findViewById(R.id.btnFinish), root.findViewById(R.id.btnInstallment),
                root.findViewById(R.id.cardBtnFree), root.findViewById(R.id.cardBtnMaxim),
                root.findViewById(R.id.cardBtnOtherSoft), root.findViewById(R.id.cardBtnWarranty),
                root.findViewById(R.id.cardLocation), root.findViewById(R.id.cardSendType),
                root.findViewById(R.id.cardUbuntu), root.findViewById(R.id.cardWin10),
                root.findViewById(R.id.cardWin7), root.findViewById(R.id.checkOtherSoft),
                root.findViewById(R.id.checkWarranty), root.findViewById(R.id.editAddres),
                root.findViewById(R.id.editDiscount), root.findViewById(R.id.editPost),
                root.findViewById(R.id.imgProduct), root.findViewById(R.id.inputAddres),
                root.findViewById(R.id.inputDiscount), root.findViewById(R.id.inputPost),
                root.findViewById(R.id.layContentBottom), root.findViewById(R.id.listProductDetails),
                root.findViewById(R.id.nested), root.findViewById(R.id.radioFree),
                root.findViewById(R.id.radioMaxim), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.txtCity), root.findViewById(R.id.txtDiscountTitle),
                root.findViewById(R.id.txtDiscountedNonePrice), root.findViewById(R.id.txtFare),
                root.findViewById(R.id.txtProduct), root.findViewById(R.id.txtTotalAmount),
                root.findViewById(R.id.txtWarrantyPrice), root.findViewById(R.id.txtWithDiscount));
    }

}
