/*
 * Handles two buttons of the prepayment-verification screen, chosen by an action code. Action 0
 * shows the activity's loading dialog, builds a request from the activity's shopId, userId and
 * payId, and sends it through ApiCall with an ApiReplyHandler bound to the activity. Every other
 * code opens MainActivity.
 */
package app.checkout;

import android.content.Intent;
import android.view.View;

import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.VerifyPrepaymentActivity;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import app.ui.dialog.LoadingDialog;
import network.ApiCall;
import network.ApiRequest;

public final class VerifyPrepaymentClickListener implements View.OnClickListener {
    public final int action;
    public final VerifyPrepaymentActivity activity;

    public VerifyPrepaymentClickListener(VerifyPrepaymentActivity verifyPrepaymentActivity, int i) {
        this.action = i;
        this.activity = verifyPrepaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        VerifyPrepaymentActivity verifyPrepaymentActivity;
        int i = this.action;
        VerifyPrepaymentActivity verifyPrepaymentActivity2 = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(verifyPrepaymentActivity2, "this$0");
                verifyPrepaymentActivity = verifyPrepaymentActivity2;
                LoadingDialog loadingDialog = verifyPrepaymentActivity2.loadingDialog;
                if (loadingDialog != null) {
                    // Nothing in this method hides the dialog after the send.
                    loadingDialog.show();
                    ApiRequest apiRequest = new ApiRequest("LibN().getPath().verify_prepayment");
                    HashMap params = apiRequest.params;
                    // The keys take activity fields exactly as mapped here: id from shopId,
                    // user_id from userId and pay_id from payId. state is always the
                    // fixed "3".
                    params.put("id", verifyPrepaymentActivity2.shopId);
                    params.put("user_id", verifyPrepaymentActivity2.userId);
                    params.put("pay_id", verifyPrepaymentActivity2.payId);
                    params.put("state", "3");
                    // The request is fully filled, with params and method, before it is handed to
                    // ApiCall.
                    apiRequest.method = 4;
                    // The handler is built with the activity rather than with this listener, and
                    // no step in this branch follows send.
                    new ApiCall(apiRequest).send(new network.ApiReplyHandler(7, verifyPrepaymentActivity));
                    return;
                }
                // A null loadingDialog throws before any request is built, so nothing is sent.
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            default:
                Intrinsics.checkNotNullParameter(verifyPrepaymentActivity2, "this$0");
                verifyPrepaymentActivity = verifyPrepaymentActivity2;
                // The Intent carries no extras or flags, and nothing here finishes this activity.
                verifyPrepaymentActivity2.startActivity(new Intent(verifyPrepaymentActivity2, MainActivity.class));
                return;
        }
    }
}
