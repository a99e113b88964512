/*
 * Captures the screen area under a CoordinatorBlur and passes the bitmap to a BlurResultHandler,
 * which blurs it. On API 26 and newer it asks PixelCopy to copy the view's rectangle in the
 * activity window into a bitmap shrunk by the scale divisor. The result arrives through a
 * BlurCopyListener on the main looper. Older versions take the view's drawing cache and hand a
 * crop of it to the handler straight away. The handler gets sampleStep as its radius and
 * blurRadius as its strength.
 */
package blur;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.Display;
import android.view.PixelCopy;
import android.view.Window;

import me.dratadex.fblur.rt.CoordinatorBlur;

import kotlin.jvm.internal.Intrinsics;

import capture.BlurCopyListener;

public final class BlurCaptureTask implements Runnable 
{
	public final CoordinatorBlur blurView;

	/**
	 * Divisor for the PixelCopy bitmap size. A 1080x600 view with scale 4 gives a 270x150 bitmap.
	 */
	public final float scale;

	/**
	 * Always 5, set by the constructor; passed to BlurResultHandler as its integer blur radius.
	 */
	public final int sampleStep;

	/**
	 * Passed to BlurResultHandler in its float strength slot.
	 */
	public final float blurRadius;

	public final long fadeDuration;

	public BlurCaptureTask(CoordinatorBlur blurView, float scale, float blurRadius, long fadeDuration) {
		this.blurView = blurView;
		this.scale = scale;
		this.sampleStep = 5;
		this.blurRadius = blurRadius;
		this.fadeDuration = fadeDuration;
	}

	@Override
	public final void run() {
        float scale = this.scale;
        float blurRadius = this.blurRadius;
        long fadeDuration = this.fadeDuration;
        int state = CoordinatorBlur.STATE_NONE;
        Intrinsics.checkNotNullParameter(this.blurView, "this$0");
        Context context = this.blurView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Intrinsics.checkNotNull on the next line throws NullPointerException if no activity is
        // found for the view's context.
        Activity activity = CoordinatorBlur.findActivity(context);
        Intrinsics.checkNotNull(activity);
        BlurResultHandler blurResultHandler = new BlurResultHandler(this.blurView, this.sampleStep, blurRadius, fadeDuration);
        // PixelCopy needs API 26; older versions use the drawing cache instead
        if (Build.VERSION.SDK_INT >= 26) {
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            // The integer cast truncates, so a tiny view or a large scale can give 0, for example
            // a 3-pixel view with scale 4. Each side is therefore raised to at least 1, because
            // Bitmap.createBitmap rejects zero sizes.
            int width = (int) (this.blurView.getWidth() / scale);
            int height = (int) (this.blurView.getHeight() / scale);
            Bitmap createBitmap = Bitmap.createBitmap(width <= 1 ? 1 : width, height <= 1 ? 1 : height, Bitmap.Config.ARGB_8888);
            int[] location = new int[2];
            // The source rectangle must be in window coordinates, so the view's offset is added to
            // its size. PixelCopy scales that full-size rectangle down into the smaller bitmap.
            this.blurView.getLocationInWindow(location);
            try {
                PixelCopy.request(window, new Rect(location[0], location[1], this.blurView.getWidth() + location[0], location[1] + this.blurView.getHeight()), createBitmap, new BlurCopyListener(blurResultHandler, createBitmap), new Handler(activity.getMainLooper()));
                return;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return;
            }
        }
        // Fallback path: the drawing cache is cropped from 0,0 to the display size, or to the
        // cache's own size where it is smaller, with no downscaling. Without a cache, no blur is
        // produced.
        this.blurView.setDrawingCacheEnabled(true);
        this.blurView.buildDrawingCache();
        Bitmap drawingCache = this.blurView.getDrawingCache();
        if (drawingCache == null) {
            return;
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        Bitmap createBitmap2 = Bitmap.createBitmap(drawingCache, 0, 0, Math.min(point.x, drawingCache.getWidth()), Math.min(point.y, drawingCache.getHeight()));
        // The cache is released once the crop has been taken.
        this.blurView.destroyDrawingCache();
        Intrinsics.checkNotNullExpressionValue(createBitmap2, "b");
        blurResultHandler.invoke(createBitmap2);
        return;
    }
}
