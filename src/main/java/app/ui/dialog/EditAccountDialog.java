/*
 * Shows a full-screen dialog for changing either the account's phone number or its name, chosen by
 * isPhone, and sends the new value to the user-update endpoint. The framework calls onCreateDialog
 * to build the window, then onCreateView to inflate and bind the layout into binding, then
 * onViewCreated, which creates loadingDialog and wires the toolbar, text field and done button.
 * sendUpdate needs both binding and loadingDialog to be set by that sequence. It posts the value
 * and hands the reply to a ResponseCallback whose success branch dismisses this dialog and passes
 * the value to callback.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageButton;
import bindings.SixViewBinding;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.App;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.VerifyPrepaymentActivity;

import java.util.HashMap;
import java.util.Locale;

import network.ApiCall;
import network.ApiRequest;
import app.checkout.AccountActionHandler;
import app.checkout.FormActionLambda;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import heartbeat.AnimationCompat;
import app.ui.listeners.ViewClickListener;
import app.support.DebouncedClickListener;
import app.support.UserSession;
import kotlin.jvm.internal.Ref;

public final class EditAccountDialog extends DialogFragment {
    /**
     * Selects the phone or name presentation in onViewCreated and is sent as the is_phone
     * parameter in sendUpdate.
     */
    public final boolean isPhone;
    public final String currentValue;
    /**
     * Receives the submitted string after a successful update; the constructor stores an
     * AccountActionHandler here, so that handler must be a Function1.
     */
    public final Function1 callback;
    /**
     * Assigned in onCreateView; it stays null if a required view is missing, because that path
     * throws first.
     */
    public SixViewBinding binding;
    /**
     * Created in onViewCreated; sendUpdate and ResponseCallback call show and cancel on it, so
     * neither may run before the view exists.
     */
    public LoadingDialog loadingDialog;
    public static final int DEFAULT_FLAG = 0;

    public EditAccountDialog(boolean isPhone, String currentValue, AccountActionHandler actionHandler) {
        super();
        this.isPhone = isPhone;
        this.currentValue = currentValue;
        this.callback = actionHandler;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        this.loadingDialog = new LoadingDialog(this.requireActivity());
        SixViewBinding binding = this.binding;
        ((MaterialToolbar) binding.g).setNavigationOnClickListener(new ViewClickListener(10, this));
        ((TextInputEditText) binding.e).setText(this.currentValue);
        TextInputLayout input = (TextInputLayout) binding.f;
        TextInputEditText edit = (TextInputEditText) binding.e;
        // Pairs the TextInputLayout from binding.f with the TextInputEditText from binding.e.
        AnimationCompat.watchInput(input, edit);
        // Each branch sets the title, input type, hint and start icon together, so phone and name
        // settings are never mixed; for example, isPhone true gives TYPE_CLASS_PHONE and the
        // ic_call icon.
        if (this.isPhone) {
            ((MaterialTextView) binding.h).setText("ویرایش شماره موبایل");
            ((TextInputEditText) binding.e).setInputType(InputType.TYPE_CLASS_PHONE);
            ((TextInputLayout) binding.f).setHint("شماره موبایل جدید");
            ((TextInputLayout) binding.f)
                    .setStartIconDrawable(ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_call));
        } else {
            ((MaterialTextView) binding.h).setText("ویرایش نام");
            ((TextInputEditText) binding.e).setInputType(InputType.TYPE_CLASS_TEXT);
            ((TextInputLayout) binding.f).setHint("نام و نام خانوادگی جدید");
            ((TextInputLayout) binding.f)
                    .setStartIconDrawable(ContextCompat.getDrawable(this.requireContext(), R.drawable.ic_profile));
        }

        AppCompatImageButton button = (AppCompatImageButton) binding.d;
        FormActionLambda action = new FormActionLambda(4, this);

        // A fresh Ref.LongRef per listener keeps the debounce state private to this button; 800
        // and action are passed to DebouncedClickListener unchanged.
        button.setOnClickListener(new DebouncedClickListener(new Ref.LongRef(), 800, action));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with the full-screen theme instead of the default DialogFragment
        // dialog.
        Dialog result = new Dialog(this.requireContext(), R.style.DialogFullTheme);
        Window window = result.getWindow();
        window.setWindowAnimations(R.style.DialogAnimations);
        // Back presses and outside touches do not dismiss this dialog.
        result.setCancelable(false);
        if (result.getWindow() != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }

        // The resolved colorPrimaryDark replaces the transparent status and navigation bar colors
        // set above, so both bars end up in that theme color.
        Context context = this.requireActivity();
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true);
        window.setStatusBarColor(value.data);
        value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimaryDark, value, true);
        window.setNavigationBarColor(value.data);
        return result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root gets no layout params from container.
        View view = this.getLayoutInflater().inflate(R.layout.layout_dialog_edit_account, null, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // absent view; for example, a layout without btnDone fails with btnDone's resource name.
        int missingId = R.id.appbarLayout;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarLayout);
        if (appBar != null) {
            missingId = R.id.btnDone;
            AppCompatImageButton doneButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.btnDone);
            if (doneButton != null) {
                missingId = R.id.edit;
                TextInputEditText edit = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.edit);
                if (edit != null) {
                    missingId = R.id.input;
                    TextInputLayout input = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.input);
                    if (input != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.txtTitle;
                            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                            if (title != null) {
                                // Reached only once all six children are found, so every view
                                // passed into the binding is non-null.
                                this.binding = new SixViewBinding((CoordinatorLayout) view, appBar, doneButton, edit, input,
                                        toolbar, title, 8);
                                if (this.requireActivity() instanceof VerifyPrepaymentActivity) {
                                    Dialog ownDialog = getDialog();
                                    ownDialog.setCancelable(false);
                                }

                                SixViewBinding binding = this.binding;
                                CoordinatorLayout root;
                                // Both branches cast binding.root, so the returned view is the
                                // same whatever value kind holds.
                                switch (binding.kind) {
                                    case 6:
                                        root = (CoordinatorLayout) binding.root;
                                        break;
                                    default:
                                        root = (CoordinatorLayout) binding.root;
                                }

                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Turns the tracked ID into its resource name for the exception message.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    /**
     * Static and takes the dialog explicitly, so ListenerTask kind 0 can call it with the phone
     * held by ResponseCallback; the dialog must already have passed onViewCreated.
     */
    public static final void sendUpdate(EditAccountDialog dialog, String data) {
        LoadingDialog loadingDialog = dialog.loadingDialog;
        loadingDialog.show();
        ApiRequest request = new ApiRequest(App.companion.getCorePath().getUser().getUpdate_user());
        // Loads the stored user on each call and sends its id as a decimal string.
        String userId = String.valueOf(UserSession.loadUser().getId());
        HashMap params = request.params;
        params.put("user_id", userId);
        params.put("data", data);
        // String.valueOf(boolean) yields "true" or "false"; lowercasing with Locale.ROOT keeps
        // that independent of the device locale.
        String isPhone = String.valueOf(dialog.isPhone).toLowerCase(Locale.ROOT);
        params.put("is_phone", isPhone);
        // The reply goes to a ResponseCallback in its default branch (mode 2), which cancels the
        // loader, shows a success toast, dismisses the dialog and calls callback with data.
        request.method = 3;
        (new ApiCall(request)).enqueue(new ResponseCallback(dialog, data, 2));
    }

}
