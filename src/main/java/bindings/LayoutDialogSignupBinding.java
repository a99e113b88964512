/*
 * Holds the views of the sign-up dialog's layout so the dialog code can reach them directly. Each
 * of the three text fields has an edit view that holds the typed text and a wrapping
 * TextInputLayout. btnSignUp is the submit button, and the nested scroll view lets the form scroll
 * when it is taller than the dialog.
 */
package bindings;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** The view binding of layout_dialog_signup (the sign-up dialog). */
public final class LayoutDialogSignupBinding {
    /**
     * The outermost view of the inflated layout, the one given to the dialog as its content.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appbarLayout;
    public final MaterialButton btnSignUp;
    public final TextInputEditText editName;
    public final TextInputEditText editPassword;
    public final TextInputEditText editUsername;
    /**
     * Each input layout wraps the edit text of the same name above; a TextInputLayout can show a
     * hint and an error for its field.
     */
    public final TextInputLayout inputName;
    public final TextInputLayout inputPassword;
    public final TextInputLayout inputUsername;
    public final LinearLayoutCompat layContent;
    public final NestedScrollView nested;
    public final MaterialToolbar toolbar;
    public final MaterialTextView txtPhone;

    /**
     * Each view is stored as passed with no null checks, so the caller must already have found
     * every view in the layout; the argument order must match the field order.
     */
    public LayoutDialogSignupBinding(
            CoordinatorLayout root,
            AppBarLayout appbarLayout,
            MaterialButton btnSignUp,
            TextInputEditText editName,
            TextInputEditText editPassword,
            TextInputEditText editUsername,
            TextInputLayout inputName,
            TextInputLayout inputPassword,
            TextInputLayout inputUsername,
            LinearLayoutCompat layContent,
            NestedScrollView nested,
            MaterialToolbar toolbar,
            MaterialTextView txtPhone) {
        this.root = root;
        this.appbarLayout = appbarLayout;
        this.btnSignUp = btnSignUp;
        this.editName = editName;
        this.editPassword = editPassword;
        this.editUsername = editUsername;
        this.inputName = inputName;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.layContent = layContent;
        this.nested = nested;
        this.toolbar = toolbar;
        this.txtPhone = txtPhone;
    }
}
