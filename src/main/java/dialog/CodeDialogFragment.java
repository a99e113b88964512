/*
 * Shows a code entry dialog for phone and drives a chain of requests. The check button calls
 * checkCode, which posts the code with ApiCall and gets a Boolean back through invoke by way of a
 * ResponseHandler. If the code is right and isEdit is set, the dialog closes and onVerified runs.
 * Otherwise onVerified runs and a check_user request follows, answered in onResponse or onError on
 * this same object. loadingDialog is shown before each request and cancelled first in every reply
 * path.
 */
package dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.AccountActivity;
import com.bradato.work.laptop313.models.ModelUsers;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;

import app.payment.callbacks.ResponseHandler;
import app.support.UserSession;
import app.ui.dialog.CheckoutDialogFragment;
import app.ui.dialog.LoadingDialog;
import errors.ApiError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import network.ApiCall;
import network.ApiCallback;
import network.ApiRequest;
import kotlin.Unit;

/**
 * The SMS code dialog: checks the code sent to phone, then runs onVerified; when signing in (not
 * isEdit) it also looks the phone up and opens the account, or the sign-up form for a new phone.
 */
public final class CodeDialogFragment extends DialogFragment implements Function1, ApiCallback {
    public final String phone;
    public final boolean isEdit;
    public final Function0 onVerified;
    /**
     * Created in onViewCreated, so checkCode and the reply methods need the view to exist.
     */
    public LoadingDialog loadingDialog;
    public TextInputLayout inputCode;
    public TextInputEditText editCode;

    public CodeDialogFragment(String phone, boolean isEdit, Function0 onVerified) {
        super();
        this.phone = phone;
        this.isEdit = isEdit;
        this.onVerified = onVerified;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.layout_dialog_code, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(requireContext());
        inputCode = view.findViewById(R.id.inputCode);
        editCode = view.findViewById(R.id.editCode);
        ((MaterialTextView) view.findViewById(R.id.txtTitle)).setText("کد ارسال شده به " + phone + " را وارد کنید");
        view.findViewById(R.id.btnCheck).setOnClickListener(button -> checkCode());
    }

    /** Sends the typed code; ResponseHandler's default kind answers through invoke. */
    public void checkCode() {
        loadingDialog.show();
        ApiRequest request = new ApiRequest(AppCompanion.getCorePath().getSms().getCheck_ver_code());
        request.params.put("phone_number", phone);
        // Spaces around the typed code are trimmed before sending.
        request.params.put("code", String.valueOf(editCode.getText()).trim());
        // A numeric method code that ApiRequest reads; both requests here use 4.
        request.method = 4;
        new ApiCall(request).enqueue(new ResponseHandler(this, 3, this));
    }

    /** The check's answer: verified is a Boolean. */
    @Override
    public Object invoke(Object verified) {
        loadingDialog.cancel();
        // A wrong code leaves the dialog open with an error on the field, so the user can try
        // again.
        if (!(Boolean) verified) {
            inputCode.setError("کد وارد شده اشتباه است");
            return Unit.INSTANCE;
        }
        if (isEdit) {
            // The dialog is dismissed before onVerified runs, and no lookup follows when editing.
            dismiss();
            onVerified.invoke();
            return Unit.INSTANCE;
        }
        // When signing in, onVerified runs before the lookup, whatever the lookup's outcome.
        onVerified.invoke();
        loadingDialog.show();
        ApiRequest request = new ApiRequest(AppCompanion.getCorePath().getUser().getCheck_user());
        request.params.put("phone_number", phone);
        request.method = 4;
        new ApiCall(request).enqueue(this);
        return Unit.INSTANCE;
    }

    /** check_user found the phone's user: keep it and open the account. */
    @Override
    public void onResponse(String body) {
        loadingDialog.cancel();
        // The body is parsed straight into ModelUsers and stored before the account screen starts.
        UserSession.saveUser(new Gson().fromJson(body, ModelUsers.class));
        // The hosting activity is taken before dismiss. It starts the account screen and is then
        // finished, removing the sign-in screen from its task.
        FragmentActivity activity = requireActivity();
        dismiss();
        activity.startActivity(new Intent(activity, AccountActivity.class));
        activity.finish();
    }

    /** An unknown phone goes on to sign up; any other failure is reported. */
    @Override
    public void onError(ApiError error) {
        loadingDialog.cancel();
        // The branch is a substring match on the error text; String.valueOf sends a null message
        // to the generic toast.
        if (String.valueOf(error.message).contains("user not found")) {
            FragmentActivity activity = requireActivity();
            dismiss();
            // Shown through the activity's fragment manager, not this fragment's, because this
            // fragment has just been dismissed.
            new CheckoutDialogFragment(phone).show(activity.getSupportFragmentManager(), "dsu");
        } else {
            Toast.makeText(requireContext(), "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
        }
    }
}
