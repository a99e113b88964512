/*
 * Builds the sign-in screen. onCreate looks up five required views in a fixed order and throws
 * with the first missing one's resource name; otherwise it wraps them in a binding and sets that
 * as the content. It then creates a loading dialog without showing it, applies the shared sign-in
 * insets callback and attaches a checked-change listener. It also passes a TextInputLayout and a
 * TextInputEditText from the binding to AnimationCompat.watchInput and gives two views debounced
 * click listeners. The second SignInClickListener argument, 0 or 1, is what separates those two
 * click actions.
 */
package com.bradato.work.laptop313.act;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import bindings.SignInBindingOrVideoCache;
import functions.SharedFunctions;

import app.checkout.BaseActivity;
import app.checkout.SignInClickListener;
import app.ui.dialog.LoadingDialog;
import listeners.CheckedChangeListener;
import app.support.DebouncedClickListener;
import kotlin.jvm.internal.Ref;
import heartbeat.AnimationCompat;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradato.work.laptop313.R;

public final class SignInActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;
    public SignInBindingOrVideoCache binding;

    public LoadingDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_sign_in, null, false);
        // id follows each lookup, so the exception below names the first view not found.
        int id = R.id.btnPrivacy;
        MaterialCardView btnPrivacy = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.btnPrivacy);
        if (btnPrivacy != null) {
            id = R.id.btnVerify;
            MaterialButton btnVerify = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnVerify);
            if (btnVerify != null) {
                id = R.id.checkPrivacy;
                AppCompatCheckBox checkPrivacy = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkPrivacy);
                if (checkPrivacy != null) {
                    id = R.id.editPhone;
                    TextInputEditText editPhone = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editPhone);
                    if (editPhone != null) {
                        id = R.id.inputPhone;
                        TextInputLayout inputPhone = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputPhone);
                        if (inputPhone != null) {
                            binding = new SignInBindingOrVideoCache(view, btnPrivacy, btnVerify, checkPrivacy, editPhone, inputPhone, 5);
                            // Created here but not shown anywhere in onCreate.
                            this.loadingDialog = new LoadingDialog(this);
                            setContentView(binding.root);
                            this.callback = SharedFunctions.SIGN_IN_INSETS;
                            ((AppCompatCheckBox) binding.e).setOnCheckedChangeListener(new CheckedChangeListener(1, this));

                            // Each button gets its own Ref.LongRef, so the two buttons are
                            // gated independently and a tap on one does not hold back the other.
                            // Both pass the same 800 value.
                            View privacyButton = binding.c;
                            SignInClickListener privacyAction = new SignInClickListener(this, 0);
                            Ref.LongRef privacyGate = new Ref.LongRef();
                            privacyButton.setOnClickListener(new DebouncedClickListener(privacyGate, 800, privacyAction));

                            // Both casts must match the types stored in the binding, or setup
                            // stops here with a ClassCastException.
                            TextInputLayout phone = (TextInputLayout) binding.g;
                            TextInputEditText inEdit = (TextInputEditText) binding.f;
                            AnimationCompat.watchInput(phone, inEdit);

                            View verifyButton = binding.d;
                            SignInClickListener verifyAction = new SignInClickListener(this, 1);
                            Ref.LongRef verifyGate = new Ref.LongRef();
                            verifyButton.setOnClickListener(new DebouncedClickListener(verifyGate, 800, verifyAction));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
