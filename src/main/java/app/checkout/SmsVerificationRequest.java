/*
 * Holds SignInActivity and a phone number, and asks the server to send a code to that phone unless
 * a wait from the last send is still running. requestVerificationCode reads last_sms_date from
 * UserSession.preferences. When no wait is left, it shows the activity's loadingDialog and
 * enqueues an ApiRequest to the SMS path from AppCompanion with phone_number set; otherwise it
 * shows a toast. showPermissionDenied logs the denied names and shows a short toast.
 */
package app.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import app.payment.callbacks.ResponseHandler;
import app.ui.dialog.LoadingDialog;

import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.act.SignInActivity;

import network.ApiCall;
import network.ApiRequest;
import kotlin.jvm.internal.Intrinsics;
import app.support.UserSession;

import java.util.ArrayList;
import util.AppUtils;

public final class SmsVerificationRequest {

    public final SignInActivity activity;

    public final String phone;

    public SmsVerificationRequest(SignInActivity signInActivity, String str) {
        this.activity = signInActivity;
        this.phone = str;
    }

    /**
     * For example, a list holding RECEIVE_SMS logs Denied: android.permission.RECEIVE_SMS, and an
     * empty list logs only Denied:. Elements must be Strings, or the loop throws
     * ClassCastException.
     */
    public static void showPermissionDenied(Context context, ArrayList arrayList) {
        StringBuilder builder = new StringBuilder("Denied:");
        for (String denied : (ArrayList<String>) arrayList) {
            builder.append(" ");
            builder.append(denied);
        }
        String str = builder.toString();
        Intrinsics.checkNotNull(str);
        Log.d("Permissions", str);
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }

    public final void requestVerificationCode() {
        long lastSmsDate;
        int remainingSeconds;
        SharedPreferences preferences = UserSession.preferences;
        // With no stored last_sms_date, remainingSeconds is 0 and the request goes out. Otherwise
        // the value of AppUtils.smsWaitSeconds for the stored time is used when it is positive.
        if (preferences.contains("last_sms_date")
                && AppUtils.smsWaitSeconds(lastSmsDate = preferences.getLong("last_sms_date", 0L)) > 0) {
            remainingSeconds = AppUtils.smsWaitSeconds(lastSmsDate);
        } else {
            remainingSeconds = 0;
        }
        SignInActivity signInActivity = this.activity;
        // Zero or less means no wait is left, so the request goes out.
        if (remainingSeconds <= 0) {
            LoadingDialog loadingDialog = signInActivity.loadingDialog;
            // loadingDialog is a late-set property of the activity and must be assigned before
            // this runs.
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            // The dialog is shown before the call is enqueued and is not dismissed here.
            loadingDialog.show();
            String send_ver_code = AppCompanion.getCorePath().getSms().getSend_ver_code();
            String phone = this.phone;
            ApiRequest apiRequest = new ApiRequest(send_ver_code);
            apiRequest.params.put("phone_number", phone);
            apiRequest.method = 4;
            // The reply goes to a ResponseHandler that gets the activity, mode 1 and the same
            // phone.
            new ApiCall(apiRequest).enqueue(new ResponseHandler(signInActivity, 1, phone));
            return;
        }
        // The message embeds the remaining seconds.
        Toast.makeText(signInActivity, "\u0628\u0631\u0627\u06cc \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0645\u062c\u062f\u062f \u0628\u0627\u06cc\u062f "
                + remainingSeconds + " \u062b\u0627\u0646\u06cc\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
    }
}
