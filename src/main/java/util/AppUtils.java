/*
 * Static helpers shared across screens, with no state between calls except coinPlayer.
 * parseOptions and themeColor read data from JSON and the theme. persianDate formats times in
 * Tehran's zone. forResult and call wrap values or background work in SimpleTask. smsWaitSeconds
 * counts down from SMS_RESEND_SECONDS. The click and stroke helpers attach listeners that other
 * classes drive.
 */
package util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;

import com.bradato.work.laptop313.models.ModelRam;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import app.checkout.DimensionUtil;
import app.shop.ui.StrokeWidthUpdater;
import app.support.DebouncedClickListener;
import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Ref;
import tasks.SimpleTask;

/** Helpers the screens share: lists, theme colours, dates, the SMS resend wait, clicks and card strokes. */
public final class AppUtils {
    /** Seconds to wait after a code was sent before another may be asked for. */
    public static final int SMS_RESEND_SECONDS = 120;
    /** The coin sound's player, kept while it plays. */
    public static MediaPlayer coinPlayer;

    private AppUtils() {
    }

    /** The hard-disk or RAM options of a product, from their JSON array. */
    public static ArrayList<ModelRam> parseOptions(String json) {
        // getParameterized builds the full ArrayList<ModelRam> type, so Gson creates ModelRam
        // elements instead of generic maps; the cast is unchecked but matches that type.
        return (ArrayList<ModelRam>) new Gson().fromJson(json, TypeToken.getParameterized(ArrayList.class, ModelRam.class).getType());
    }

    /** A colour attribute of the context's theme. */
    public static int themeColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows attribute references, so data holds the final colour rather than a
        // reference id; if the theme lacks the attribute, data keeps its default of 0.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * A time in ms as a date in the Persian calendar, with the pattern's Y (year), m (month),
     * d (day), H (hour), i (minute) and s (second); other characters are kept, e.g. "Y/m/d" gives
     * "1403/09/26".
     */
    public static String persianDate(String pattern, long ms) {
        // The zone and calendar are fixed regardless of the device settings, so the same ms always
        // gives the same Persian date and clock time.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"), new ULocale("fa_IR@calendar=persian"));
        calendar.setTimeInMillis(ms);
        StringBuilder text = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y':
                    // Only the year is unpadded; every other field is two digits.
                    text.append(calendar.get(Calendar.YEAR));
                    break;
                case 'm':
                    // MONTH counts from 0, hence the +1; Locale.US keeps the digits Latin whatever
                    // the default locale. For example, the third Persian month formats as "03".
                    text.append(String.format(java.util.Locale.US, "%02d", calendar.get(Calendar.MONTH) + 1));
                    break;
                case 'd':
                    text.append(String.format(java.util.Locale.US, "%02d", calendar.get(Calendar.DAY_OF_MONTH)));
                    break;
                case 'H':
                    text.append(String.format(java.util.Locale.US, "%02d", calendar.get(Calendar.HOUR_OF_DAY)));
                    break;
                case 'i':
                    text.append(String.format(java.util.Locale.US, "%02d", calendar.get(Calendar.MINUTE)));
                    break;
                case 's':
                    text.append(String.format(java.util.Locale.US, "%02d", calendar.get(Calendar.SECOND)));
                    break;
                // There is no escape character, so a literal Y, m, d, H, i or s in the pattern is
                // always replaced by its field.
                default:
                    text.append(c);
            }
        }
        return text.toString();
    }

    /** A task already finished with value. */
    public static SimpleTask forResult(Object value) {
        SimpleTask task = new SimpleTask();
        task.setResult(value);
        return task;
    }

    /** A task finished with callable's value (or its exception), run on executor. */
    public static SimpleTask call(Executor executor, Callable<?> callable) {
        SimpleTask task = new SimpleTask();
        // The task is returned before the callable runs, so callers must wait for its result or
        // exception rather than read it at once.
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                // Only Exception is stored on the task; an Error thrown by the callable propagates
                // into the executor instead.
                task.setException(e);
            }
        });
        return task;
    }

    /** Seconds left of the resend wait that started when the last code was sent. */
    public static int smsWaitSeconds(long lastSmsDate) {
        // Integer division truncates, so a code sent 30.9 s ago counts as 30 s passed and leaves
        // 90 s to wait; a lastSmsDate of 0 gives 0.
        long passed = (System.currentTimeMillis() - lastSmsDate) / 1000;
        // The max clamps to 0 once 120 s have passed; a lastSmsDate later than now makes passed
        // negative, so the result exceeds 120.
        return (int) Math.max(0, SMS_RESEND_SECONDS - passed);
    }

    /** Whether the package is installed. */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package data; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Runs fn on taps of view, ignoring taps that come within ms of the last one. */
    public static void setDebouncedClick(View view, int ms, Function1 fn) {
        // A new Ref.LongRef is made for each call, so separate views never share tap timing.
        view.setOnClickListener(new DebouncedClickListener(new Ref.LongRef(), ms, fn));
    }

    /** The stroke width of a chosen card. */
    public static int selectedStrokeWidth() {
        return (int) DimensionUtil.toPixels(1, 2);
    }

    /** Animates the card's stroke to width. */
    public static void animateStroke(MaterialCardView card, int width) {
        // Starting from the card's current width lets a new animation pick up from wherever an
        // earlier one left the stroke.
        ValueAnimator animator = ValueAnimator.ofInt(card.getStrokeWidth(), width);
        animator.addUpdateListener(new StrokeWidthUpdater(6, card));
        animator.start();
    }
}
