/*
 * Registers a one-shot launcher for several permissions on the activity's result registry and
 * launches it at once. When the result arrives it unregisters the launcher. If every permission
 * was granted it asks the handler for a verification code; otherwise it reports the denied ones
 * through SmsVerificationRequest.
 */
package callbacks;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.checkout.SmsVerificationRequest;

import java.util.ArrayList;

/** Asks for runtime permissions; the request goes on once all are granted, else the denied ones are reported. */
public final class PermissionRequester {
    private PermissionRequester() {
    }

    /** rationale is not shown: the system's own permission dialog is the only prompt. */
    public static void request(ComponentActivity activity, String[] permissions, String rationale,
            SmsVerificationRequest handler) {
        // A one-element array lets the result lambda reach the launcher, which is only assigned
        // after register returns.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> permissionLauncher = activity.getActivityResultRegistry().register(
                "permissions", new ActivityResultContracts.RequestMultiplePermissions(), results -> {
                    // Unregistering as soon as the result arrives means each call's callback fires
                    // once and the registry lets go of it.
                    launcher[0].unregister();
                    ArrayList<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        // A permission missing from the results counts as denied, just like false.
                        if (!Boolean.TRUE.equals(results.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    if (denied.isEmpty()) {
                        handler.requestVerificationCode();
                    } else {
                        SmsVerificationRequest.showPermissionDenied(activity, denied);
                    }
                });
        launcher[0] = permissionLauncher;
        permissionLauncher.launch(permissions);
    }
}
