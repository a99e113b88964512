/*
 * Runs on every frame of the close animation that ZoomController.animateClose starts. It stores
 * the scale, margins and backdrop alpha captured when the close began, plus the end margins held
 * in startX and startY. Each frame passes the animated fraction to applyScale while the target is
 * still attached to a parent. It also fades the backdrop with AnimMath.interpolate, clamping the
 * result between 0 and the controller's dimAlpha.
 */
package zoom;

import android.animation.ValueAnimator;
import android.view.View;

import anim.AnimMath;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomController controller;

    public final float startAlpha;
    public final float startScaleX;
    public final float startScaleY;
    public final int startLeft;
    public final int startTop;
    /**
     * Despite the name, these are the end margins taken from targetLocation.
     */
    public final int startX;
    public final int startY;

    public ZoomUpdateListener(ZoomController zoomController, float scaleY, float scaleX, int left, int top, int x, int y, float alpha) {
        this.controller = zoomController;
        this.startScaleY = scaleY;
        this.startScaleX = scaleX;
        this.startLeft = left;
        this.startTop = top;
        this.startX = x;
        this.startY = y;
        this.startAlpha = alpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float scaleY = this.startScaleY;
        float scaleX = this.startScaleX;
        int left = this.startLeft;
        int top = this.startTop;
        int x = this.startX;
        int y = this.startY;
        Intrinsics.checkNotNullParameter(this.controller, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "it");
        float animatedFraction = valueAnimator.getAnimatedFraction();
        View view = this.controller.target;
        // A target that has already been detached is not moved. The backdrop fade below still
        // runs.
        if (view != null && view.getParent() != null) {
            ZoomController zoomController = this.controller;
            zoomController.applyScale(animatedFraction, scaleY, scaleX, left, top, x, y);
        }
        View view2 = this.controller.backdrop;
        if (view2 != null) {
            float alpha = this.startAlpha;
            float fadedAlpha = AnimMath.interpolate(0.0f, alpha, animatedFraction, alpha);
            // The clamp limits the alpha to the range 0 to dimAlpha. With dimAlpha 0.8, an
            // interpolated 0.9 becomes 0.8, and a value of -0.1 becomes 0.
            view2.setAlpha(Math.max(Math.min(this.controller.dimAlpha, fadedAlpha), 0.0f));
        }
    }
}
