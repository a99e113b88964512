package ui;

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

import me.dratadex.fblur.rt.CoordinatorBlur;

/**
 * Holds direct references to the views of one screen so callers do not look them up by ID. Every
 * field is final and set once by the constructor. Nothing here reads or changes the views.
 */
public final class ScreenBinding {
    @NonNull
    public final CoordinatorBlur blurLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialCardView headerCard;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MaterialTextView hintText;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final MaterialCardView optionCardOne;
    /**
     * Nothing in this class links radioOne and radioTwo. They are two independent references.
     */
    @NonNull
    public final MaterialRadioButton radioOne;
    @NonNull
    public final MaterialCardView optionCardTwo;
    @NonNull
    public final MaterialRadioButton radioTwo;
    @NonNull
    public final MaterialCardView optionCardThree;
    /**
     * enableCheckBox and disableCheckBox are separate views, and this class does not relate their
     * checked states.
     */
    @NonNull
    public final AppCompatCheckBox enableCheckBox;
    @NonNull
    public final MaterialCardView optionCardFour;
    @NonNull
    public final AppCompatCheckBox disableCheckBox;
    @NonNull
    public final MaterialCardView optionCardFive;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialCardView optionCardSix;
    @NonNull
    public final MaterialCardView optionCardSeven;
    @NonNull
    public final MaterialCardView optionCardEight;
    @NonNull
    public final MaterialCardView optionCardNine;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final LinearLayoutCompat buttonRow;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final MaterialButton saveButton;

    /**
     * Parameters are positional and ordered differently from the field declarations: the buttons
     * and option cards follow the header card, and the toolbar and texts come last. Callers must
     * follow this parameter order, not the field order. Ten MaterialCardView, eight
     * MaterialTextView and three each of TextInputEditText, TextInputLayout and MaterialButton
     * parameters share types, as do the two checkboxes and two radio buttons. Swapping two of the
     * same type compiles and silently binds the wrong view.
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
        // Assignments follow the parameter list. Each field is final, so every one must be
        // assigned exactly once here or the class will not compile.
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
    }

}
