/*
 * Handles server replies for the account-edit steps of an EditAccountDialog, with mode choosing
 * the step. A mode 0 reply either flags the number as taken or requests a verification code and
 * chains a mode 1 callback. A successful mode 1 reply opens CodeDialogFragment with a ListenerTask
 * that runs EditAccountDialog.sendUpdate, and that update's reply is handled in the default mode.
 * Every branch in onResponse and onError first cancels the owner's loadingDialog.
 */
package app.ui.dialog;

import android.widget.Toast;

import bindings.SixViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.bradato.work.laptop313.App;

import network.ApiCall;
import network.ApiCallback;
import errors.ApiError;
import network.ApiRequest;
import app.support.UserSession;
import dialog.CodeDialogFragment;
import kotlin.text.StringsKt;

// mode 0 handles the number check, 1 the verification code request, any other value the account update.
public final class ResponseCallback implements ApiCallback {
    /**
     * Holds the value being submitted; in the default mode this is the updated name or number
     * passed on to owner.callback.
     */
    public final String phone;
    public final int mode;
    public final EditAccountDialog owner;

    @Override
    public final void onResponse(String response) {
       switch(mode) {
           case 0:
               this.owner.loadingDialog.cancel();

               // String.valueOf turns a null reply into "null", so trimming never fails; only the
               // exact trimmed text "available" marks the number as taken.
               if (StringsKt.trim(String.valueOf(response)).toString().equals("available")) {
                   SixViewBinding binding = this.owner.binding;
                   ((TextInputLayout) binding.f).setError("این شماره قبلا ثبت شده است");
               } else {
                   // Shows the loader again, after the cancel above, for the code request that
                   // follows.
                   this.owner.loadingDialog.show();
                   ApiRequest request = new ApiRequest(App.companion.getCorePath().getSms().getSend_ver_code());
                   request.params.put("phone_number", this.phone);
                   request.method = 4;
                   (new ApiCall(request)).enqueue(new ResponseCallback(this.owner, this.phone, 1));
               }

               break;
           case 1:
               this.owner.loadingDialog.cancel();

               // A reply without the phrase only cancels the loader, with no message and no
               // dialog.
               String trimmed = StringsKt.trim(String.valueOf(response)).toString();
               // Sent when the reply holds the phrase the sign-in request also checks for.
               if (trimmed.contains("Verify code send successfully")) {
                   UserSession.saveLastSmsDate();
                   CodeDialogFragment phoneDialog = new CodeDialogFragment(this.phone, true, new ListenerTask(this.owner, 0, this.phone));
                   phoneDialog.show(this.owner.requireActivity().getSupportFragmentManager(), "dvp");
               }

               break;
           default:
               this.owner.loadingDialog.cancel();
               Toast.makeText(this.owner.requireContext(), "ویرایش با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
               // Dismisses before invoking callback, so the handler runs while the dialog is
               // already closing.
               this.owner.dismiss();
               this.owner.callback.invoke(this.phone);
       }

    }

    @Override
    public final void onError(ApiError error) {
        switch(this.mode) {
        case 0:
            this.owner.loadingDialog.cancel();
            // Mode 0 and the default branch show the same connection-failure toast; mode 1 shows
            // its own message.
            Toast.makeText(this.owner.requireContext(), "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
            break;
        case 1:
            this.owner.loadingDialog.cancel();
            Toast.makeText(this.owner.requireContext(), "متاسفانه کد ارسال نشد", Toast.LENGTH_SHORT).show();
            break;
        default:
            this.owner.loadingDialog.cancel();
            Toast.makeText(this.owner.requireContext(), "عدم ارتباط با سرور", Toast.LENGTH_SHORT).show();
        }
    }

    public ResponseCallback(EditAccountDialog owner, String phone, int mode) {
        this.owner = owner;
        this.phone = phone;
        this.mode = mode;
    }
}
