/*
 * Plain mutable state with no behavior: the animation, the completion flag and the target drawable
 * are all assigned and read by other code.
 */
package app.progress;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/** A layer shown only while its keyframe animation is complete, drawn into drawable. */
public final class ProgressDrawable {
    public BaseKeyframeAnimation progressState;
    public boolean complete;
    public Drawable drawable;
}
