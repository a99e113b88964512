/*
 * A one-argument Kotlin function that receives a captured bitmap and starts blurring it in the
 * background. It saves the bitmap on the blur view as originalBitmap, then builds BlurOptions with
 * async on, debug off, scale 1 and the configured radius. It wraps these in a BlurPipeline and
 * submits a BlurTask to BlurExecutor.EXECUTOR, together with the pipeline's callbacks and a
 * BlurParams. The call returns Unit immediately, without waiting for the blur.
 */
package blur;

import android.graphics.Bitmap;

import blurcore.BlurOptions;
import blurcore.BlurPipeline;

import blurexec.BlurCallbacks;
import blurexec.BlurExecutor;
import blurexec.BlurExecutorHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import me.dratadex.fblur.rt.CoordinatorBlur;

import kotlin.jvm.internal.Intrinsics;

import tasks.BlurTask;

import kotlin.Unit;

public final class BlurResultHandler extends Lambda implements Function1 
{
        public final int radius;
        public final float strength;
        public final long duration;
        public final CoordinatorBlur blurView;
		
	@Override
    public final Object invoke(Object obj) 
	{
        final Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        final CoordinatorBlur coordinatorBlur = this.blurView;
        // The unblurred capture is kept on the view before blurring starts.
        coordinatorBlur.originalBitmap = bitmap;
        coordinatorBlur.getContext().getApplicationContext();
        BlurOptions blurOptions = new BlurOptions();
        blurOptions.async = true;
        blurOptions.debug = false;
        blurOptions.scale = 1.0f;
        blurOptions.radius = this.radius;
        final BlurParams params = new BlurParams(coordinatorBlur, this.strength, this.duration);
        final BlurPipeline blurPipeline = new BlurPipeline(blurOptions);
        int poolSize = BlurExecutor.POOL_SIZE;
        BlurExecutor executor = BlurExecutorHolder.INSTANCE;
        BlurCallbacks callbacks = blurPipeline.callbacks;
        BlurTask task = new BlurTask(blurPipeline, bitmap, params, callbacks);
        // The work runs on the executor's threads, so invoke returns before any blurred result
        // exists.
        BlurExecutor.EXECUTOR.submit(task);
        return Unit.INSTANCE;
    }
	
	public BlurResultHandler(CoordinatorBlur blurView, int radius, float strength, long duration) {
		// The arity of 1 matches Function1.
		super(1);
		this.blurView = blurView;
		this.radius = radius;
		this.strength = strength;
		this.duration = duration;
	}
}
