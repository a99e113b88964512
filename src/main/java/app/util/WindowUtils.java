/*
 * Static window helpers; the private constructor stops instantiation.
 */
package app.util;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/** Window helpers for the app's dialogs. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Blurs what lies behind the window (with FLAG_BLUR_BEHIND set). */
    @RequiresApi(Build.VERSION_CODES.S)
    public static void applyBlurBehind(WindowManager.LayoutParams params) {
        // The radius is in pixels and only works from API 31, as the annotation requires.
        params.setBlurBehindRadius(20);
    }
}
