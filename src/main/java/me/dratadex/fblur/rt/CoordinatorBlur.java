/*
 * Hosts an image view whose blur is started off the UI thread and faded out on request. Both entry
 * points need API 26 or higher, and both are gated by the blurred flag: blurAsync runs only while
 * it is false, and fadeOutBlur only while it is true. The public fields hold the bitmaps, the
 * image view and a dismiss callback. The whole view is passed to the capture task, so that task
 * can reach these fields.
 */
package me.dratadex.fblur.rt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import blur.BlurFadeOutListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import blur.BlurCaptureTask;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CoordinatorBlur extends CoordinatorLayout {
    public static final int STATE_NONE = 0;
    public Bitmap originalBitmap;
    public Bitmap blurredBitmap;
    public ImageView blurImage;
    public Function0 onDismissBlur;
    public boolean blurred;

    public CoordinatorBlur(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Starts the capture-and-blur work on a new single-thread executor, off the calling thread; the
     * executor's thread ends once the work is done. Does nothing below API 26 or while a blur is
     * already shown.
     */
    public final void blurAsync(final float scale, final long duration, final float radius) {
        if (Build.VERSION.SDK_INT >= 26 && !blurred) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new BlurCaptureTask(this, scale, radius, duration));
            executor.shutdown();
        }
    }

    /**
     * Calls blurAsync with fixed values: scale 10, duration 250 and radius 20.
     */
    public static void startDefaultBlur(CoordinatorBlur view) {
        view.blurAsync(10.0f, 250L, 20.0f);
    }

    public static void fadeOutBlur(CoordinatorBlur coordinatorBlur) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && coordinatorBlur.blurred) {
            // This dereferences blurImage, so blurImage must be set whenever blurred is true. The
            // alpha animation to 0 runs for 150 ms and then reports to the listener built with 8
            // and this view.
            coordinatorBlur.blurImage.animate().setDuration(150L).alpha(0.0f).setListener(new BlurFadeOutListener(8, coordinatorBlur)).start();
        }

    }

    /**
     * Walks down the chain of base contexts until it reaches an Activity. For example, a
     * ContextThemeWrapper around an Activity resolves in one step. It returns null for a context
     * that is neither an Activity nor a wrapper.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "this.baseContext");
            return findActivity(baseContext);
        }
        return null;
    }

    public final Function0 getOnDismissBlur() {
        Function0 callback = onDismissBlur;
        if (callback == null) {
            // This call always throws, so the getter fails until setOnDismissBlur has been called.
            Intrinsics.throwUninitializedPropertyAccessException("onDismissBlur");
            throw null;
        }
        return callback;
    }

    public final void setOnDismissBlur(Function0 dismissBlur) {
        Intrinsics.checkNotNullParameter(dismissBlur, "<set-?>");
        onDismissBlur = dismissBlur;
    }
}
