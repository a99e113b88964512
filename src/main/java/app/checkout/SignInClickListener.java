/*
 * Click callback for SignInActivity with two modes. Mode 0 shows a PrivacyDialogFragment whose
 * answer goes to a DialogAnswer built from the activity. Any other mode reads the phone field and
 * checks it against a pattern. If it matches, it asks for the RECEIVE_SMS permission with a
 * SmsVerificationRequest for that phone; otherwise it sets an error on the input layout.
 */
package app.checkout;

import android.Manifest;
import android.view.View;

import bindings.SignInBindingOrVideoCache;
import listeners.DialogAnswer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradato.work.laptop313.act.SignInActivity;

import app.ui.dialog.PrivacyDialogFragment;
import callbacks.PermissionRequester;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.regex.Pattern;

public final class SignInClickListener extends Lambda implements Function1 {
    public final int mode;

    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
        }
        // Every mode treats the argument as a View, so any other argument throws
        // ClassCastException.
        handleClick((View) obj);
        return unitValue;
    }

    public final void handleClick(View view) {
        // i acts as a flag and becomes 1 only when the phone matches the pattern.
        int i = 0;
        int i2 = this.mode;
        SignInActivity signInActivity = this.activity;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                new PrivacyDialogFragment(false, new DialogAnswer(4, signInActivity)).show(signInActivity.getSupportFragmentManager(), "dp");
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                SignInBindingOrVideoCache binding = signInActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null Editable into the four-character text null. That
                // fails the pattern and so reaches the error branch.
                String phone = String.valueOf(((TextInputEditText) binding.f).getText());
                if (phone.length() != 0) {
                    // The pattern needs exactly 11 digits: 09, then one of 0, 1, 2, 3, 4 or 9,
                    // then eight more. For example, 09121234567 matches, 09512345678 fails on its
                    // third digit, and 9121234567 fails for lacking the leading 0. Nothing is
                    // trimmed, so a trailing space also fails.
                    Pattern compile = Pattern.compile("^09[012349]\\d{8}$");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    if (compile.matcher(phone).matches()) {
                        i = 1;
                    }
                }
                if (i != 0) {
                    SmsVerificationRequest smsVerificationRequest = new SmsVerificationRequest(signInActivity, phone);
                    // The request object is built only with a phone that passed the pattern, and
                    // is handed to PermissionRequester along with RECEIVE_SMS.
                    PermissionRequester.request(signInActivity, new String[]{Manifest.permission.RECEIVE_SMS}, null, smsVerificationRequest);
                    return;
                }
                // On a failed check, only the error text is set and nothing is sent.
                SignInBindingOrVideoCache errorBinding = signInActivity.binding;
                if (errorBinding != null) {
                    ((TextInputLayout) errorBinding.g).setError("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
