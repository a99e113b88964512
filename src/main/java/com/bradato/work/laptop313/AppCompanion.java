/*
 * Static helpers read the loaded settings and format values, and the instance methods reach the
 * application context through App.appContext, which must already be set. Both formatters use
 * Locale.US, so separators stay commas and digits stay Latin whatever the device language.
 */
package com.bradato.work.laptop313;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.WindowManager;

import com.bradato.work.laptop313.models.ModelCorePath;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * The App companion (App.companion): the loaded settings, the application context and the small
 * helpers the screens share (price and time formats, vibration, file paths).
 */
public final class AppCompanion {
    /** The settings that CorePath loaded at start. */
    public static ModelCorePath getCorePath() {
        return App.corePath;
    }

    /**
     * A price with thousands separators, e.g. "12500000" gives "12,500,000" and "1060000.0" gives
     * "1,060,000"; other text is kept.
     */
    public static String formatPrice(String price) {
        try {
            // BigDecimal keeps large prices exact, and %,.0f rounds half up to whole units, so
            // "1060000.5" gives "1,060,001". trim lets padded input parse.
            return String.format(Locale.US, "%,.0f", new BigDecimal(price.trim()));
        } catch (NumberFormatException e) {
            // Text that is not a number comes back unchanged and untrimmed.
            return price;
        }
    }

    /** A play time in ms as m:ss, or h:mm:ss from one hour. */
    public static String formatPlayTime(long ms) {
        // Milliseconds are cut to whole seconds: 3,725,999 ms is 3725 s, shown as 1:02:05, and
        // 65,000 ms shows as 1:05.
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The file path of a picked item, or "no_data" when the provider gives none. */
    public static String filePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme asks the provider for its _data column, and the cursor closes when the
        // block ends. A null cursor, no rows or a null value all fall through to "no_data".
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // Provider failures such as a SecurityException are printed and also end in "no_data".
            e.printStackTrace();
        }
        return "no_data";
    }

    /** The application context. */
    public Context getContext() {
        return App.appContext;
    }

    /** Whether windows may blur what lies behind them (API 31 and up, when the device allows it). */
    public boolean isBlurBehindEnabled() {
        // The SDK check comes first, so isCrossWindowBlurEnabled, an API 31 method, is never
        // called on older devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && getContext().getSystemService(WindowManager.class).isCrossWindowBlurEnabled();
    }

    public void vibrate(long ms) {
        Vibrator vibrator = getContext().getSystemService(Vibrator.class);
        // VibrationEffect exists from API 26; older devices use the plain millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(ms);
        }
    }
}
