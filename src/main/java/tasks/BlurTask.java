/*
 * Blurs the captured bitmap with the pipeline, stores the result on the blur view, and passes an
 * overlay task carrying that bitmap, strength and duration to the callbacks for display.
 */
package tasks;

import android.graphics.Bitmap;

import blur.BlurOverlayTask;
import blur.BlurParams;
import blurcore.BlurPipeline;
import blurexec.BlurCallbacks;

/** The blur job: blurs the captured bitmap off the main thread, then shows it over the view. */
public final class BlurTask implements Runnable {
    public final BlurPipeline pipeline;
    public final Bitmap bitmap;
    public final BlurParams params;
    public final BlurCallbacks callbacks;

    public BlurTask(BlurPipeline pipeline, Bitmap bitmap, BlurParams params, BlurCallbacks callbacks) {
        this.pipeline = pipeline;
        this.bitmap = bitmap;
        this.params = params;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        Bitmap blurred = pipeline.blur(bitmap);
        // Set before delivery, so the view already holds the new bitmap when the overlay task is
        // handed on.
        params.blurView.blurredBitmap = blurred;
        callbacks.deliver(new BlurOverlayTask(params.blurView, blurred, params.strength, params.duration));
    }
}
