package util;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

/** Whether the device's storage can be used yet. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** True once the user has unlocked the device since it started. */
    public static boolean isReady(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
