/*
 * Serves the close and submit buttons of the sign-up form inside CheckoutDialogFragment.
 * Submitting reads and trims the fields, checks them in order, and stops at the first failure,
 * which it shows as an error on that input. On success it disables the button, shows the dialog's
 * loading spinner, and sends the form through ApiCall, handing the response to ResponseHandler
 * together with the built user.
 */
package app.ui.dialog;

import android.view.View;

import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.models.ModelUsers;

import app.payment.callbacks.ResponseHandler;
import bindings.LayoutDialogSignupBinding;
import network.ApiCall;
import network.ApiRequest;

import java.util.regex.Pattern;

/** The sign-up form's taps, by mode: 0 closes the form, 1 checks it and sends sign_up. */
public final class SignupClickListener implements View.OnClickListener {
    public final CheckoutDialogFragment dialog;
    public final int mode;

    public SignupClickListener(CheckoutDialogFragment dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                signUp();
        }
    }

    /**
     * The name follows the app's name rule (at least 3 Persian letters or spaces); the username and
     * the password are required.
     */
    private void signUp() {
        LayoutDialogSignupBinding binding = (LayoutDialogSignupBinding) dialog.binding;
        String name = String.valueOf(binding.editName.getText()).trim();
        String username = String.valueOf(binding.editUsername.getText()).trim();
        // Only the password is not trimmed, so a password made only of spaces is not empty and
        // passes the check.
        String password = String.valueOf(binding.editPassword.getText());
        // A two-letter name fails on length before the pattern runs; the ^ and $ anchors make find
        // succeed only when every character is an allowed one, so any Latin letter or digit fails.
        if (name.length() < 3 || !Pattern.compile("^[ آابپتثجچحخدذرزژسشصضطظعغفقکگلمنوهی]+$").matcher(name).find()) {
            binding.inputName.setError("لطفا نام خود را بدرستی وارد نمایید");
            return;
        }
        if (username.isEmpty()) {
            binding.inputUsername.setError("لطفا نام کاربری را وارد نمایید");
            return;
        }
        if (password.isEmpty()) {
            binding.inputPassword.setError("لطفا رمز عبور را وارد نمایید");
            return;
        }
        // Disabling the button blocks a second submit while the request runs.
        binding.btnSignUp.setEnabled(false);
        dialog.loadingDialog.show();
        ModelUsers user = new ModelUsers();
        user.setName(name);
        user.setUsername(username);
        user.setPassword(password);
        // dialog.argument is cast to String as the phone number; any other type makes the cast
        // throw.
        user.setPhone((String) dialog.argument);
        ApiRequest request = new ApiRequest(AppCompanion.getCorePath().getUser().getSign_up());
        request.params.put("name", name);
        request.params.put("username", username);
        request.params.put("password", password);
        request.params.put("phone_number", user.getPhone());
        request.method = 4;
        // The call is queued, so this returns at once; nothing here re-enables the button or hides
        // the spinner, which stay as they are until ResponseHandler runs.
        new ApiCall(request).enqueue(new ResponseHandler(dialog, 2, user));
    }
}
