/*
 * Shows a blurred bitmap over a CoordinatorBlur. It creates a new ImageView that fills the blur
 * view, lifts it by the given elevation and fades it in from transparent over the given duration.
 * The overlay reference is stored in the blur view's blurImage field, and the view's blurred flag
 * is set. Clicks on the overlay go to an IndexedClickListener built with index 14 and the blur
 * view. This code touches views, so it has to run on the UI thread.
 */
package blur;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;


import java.util.WeakHashMap;

import listeners.IndexedClickListener;

import me.dratadex.fblur.rt.CoordinatorBlur;

import kotlin.jvm.internal.Intrinsics;

public final class BlurOverlayTask implements Runnable 
{
           public final CoordinatorBlur blurView;
           public final Bitmap bitmap;
           public final float elevation;
           public final long duration;

           public BlurOverlayTask(CoordinatorBlur coordinatorBlur, Bitmap bitmap, float elevation, long duration) {
               this.blurView = coordinatorBlur;
               this.bitmap = bitmap;
               this.elevation = elevation;
               this.duration = duration;
           }

           @Override
           public final void run() {
               CoordinatorBlur coordinatorBlur = this.blurView;
               Intrinsics.checkNotNullParameter(coordinatorBlur, "this$0");
               // Any earlier overlay in blurImage is replaced only as a reference here. It is not
               // removed from the layout.
               coordinatorBlur.blurImage = new ImageView(coordinatorBlur.getContext());
               coordinatorBlur.blurImage.setImageBitmap(this.bitmap);
               // -1 for both sizes is ViewGroup.LayoutParams.MATCH_PARENT, so the overlay covers
               // the whole blur view.
               coordinatorBlur.addView(coordinatorBlur.blurImage, -1, -1);
               View view = coordinatorBlur.blurImage;
               Intrinsics.checkNotNull(view);
               float elevation = this.elevation;
               view.setElevation(elevation);
               ImageView imageView2 = coordinatorBlur.blurImage;
               Intrinsics.checkNotNull(imageView2);
               // Elevation is applied both directly and through ViewCompat. It keeps the overlay
               // drawn above siblings with lower elevation.
               ViewCompat.setElevation(imageView2, elevation);
               AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
               alphaAnimation.setDuration(this.duration);
               View view2 = coordinatorBlur.blurImage;
               Intrinsics.checkNotNull(view2);
               view2.startAnimation(alphaAnimation);
               // The flag is set as soon as the fade starts, not when it ends.
               coordinatorBlur.blurred = true;
               View view3 = coordinatorBlur.blurImage;
               Intrinsics.checkNotNull(view3);

               view3.setOnClickListener(new IndexedClickListener(14, coordinatorBlur));
           }
}
