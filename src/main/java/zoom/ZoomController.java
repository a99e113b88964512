/*
 * Holds the state of a zoomed view and animates it back when the zoom closes. The state covers the
 * target, its parent, a dialog, a dimming backdrop, layout params whose margins position the
 * target, and start and end locations. animateClose records the current scale, margins and
 * backdrop alpha. It then runs a 0-to-1 ValueAnimator: ZoomUpdateListener calls applyScale each
 * frame, and CloseAnimationListener receives the animator's start and end events. applyScale moves
 * each scale toward 1 and the margins toward targetLocation, then calls moveTo, which writes the
 * margins back to the target. dismiss closes the dialog and drops the references. Getters and
 * setters expose several fields under other names.
 */
package zoom;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bradato.work.laptop313.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import support.ListenerSupport;

public final class ZoomController {
    /**
     * The view being zoomed. Null when no zoom is open; dismiss clears it.
     */
    public View target;
    public ViewGroup parent;
    public Dialog dialog;
    /**
     * Faded during close, with its alpha clamped between 0 and dimAlpha.
     */
    public View backdrop;
    public boolean animating;
    public int[] initialLocation;
    /**
     * The margins the close animation ends at. animateClose passes them as the end left and top
     * values.
     */
    public int[] targetLocation;
    public int viewIndex;
    public float offsetX;
    public float offsetY;
    public ViewGroup.LayoutParams originalParams;
    /**
     * moveTo writes margins into this object and reapplies it to the target. moveTo does nothing
     * while it is null.
     */
    public FrameLayout.LayoutParams layoutParams;
    public MirrorView mirrorView;
    public final ArrayList startListeners = new ArrayList<>();
    public final ArrayList updateListeners = new ArrayList<>();
    public final ArrayList endListeners = new ArrayList<>();
    public Integer frameCount = 0;
    public final float minScale;
    public final float maxScale;
    public final float elevation;
    /**
     * Upper limit for the backdrop alpha while it fades out.
     */
    public final float dimAlpha;
    /**
     * Opaque black, 0xFF000000, as an ARGB int.
     */
    public final int backgroundColor;
    public final int styleRes;
    /**
     * Starts at -1. animateClose passes it to ValueAnimator.setDuration, which rejects negative
     * values, so a non-negative value must be set before closing.
     */
    public long duration;
    public final long openDuration;
    public final long closeDuration;
    public final boolean enabled;
    public float lastFraction;
    public final boolean clickToClose;
    /** Distance between the two pointers when the zoom started, in whole pixels. */
    public int initialDistance;

    // Animates the target back to its initial scale and position while fading out the backdrop.
    public final void animateClose() {
        lastFraction = -10.0f;
        View view = target;
        // Without a target or an initial location there is nothing to animate back, so the call
        // does nothing.
        if (view != null && this.initialLocation != null) {
            animating = true;
            // The current scale, margins and backdrop alpha are captured here, so the animation
            // starts from wherever the zoom left the view.
            float scaleY = view.getScaleY();
            View view2 = target;
            Intrinsics.checkNotNull(view2);
            float scaleX = view2.getScaleX();
            FrameLayout.LayoutParams params = this.layoutParams;
            Intrinsics.checkNotNull(params);
            int leftMargin = params.leftMargin;
            FrameLayout.LayoutParams params2 = this.layoutParams;
            Intrinsics.checkNotNull(params2);
            int topMargin = params2.topMargin;
            View backdrop = this.backdrop;
            Intrinsics.checkNotNull(backdrop);
            float alpha = backdrop.getAlpha();
            int[] location = this.targetLocation;
            Intrinsics.checkNotNull(location);
            int startX = location[0];
            int[] location2 = this.targetLocation;
            Intrinsics.checkNotNull(location2);
            int startY = location2[1];
            // The fraction from 0 to 1 drives every interpolation in ZoomUpdateListener.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(duration);
            animator.addUpdateListener(new ZoomUpdateListener(this, scaleY, scaleX, leftMargin, topMargin, startX, startY, alpha));
            animator.addListener(new CloseAnimationListener(this, scaleY, scaleX, leftMargin, topMargin, startX, startY, animator));
            animator.start();
        }
    }

    public ZoomController() {
        minScale = 1.0f;
        maxScale = -1.0f;
        elevation = 6.0f;
        dimAlpha = 0.8f;
        backgroundColor = -16777216;
        styleRes = R.style.ZoomLayoutStyle;
        duration = -1L;
        openDuration = 80L;
        closeDuration = 30L;
        enabled = true;
        lastFraction = -10.0f;
        clickToClose = true;
    }

    /**
     * Each step checks for null first, so calling dismiss twice is harmless.
     */
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
        backdrop = null;
        mirrorView = null;
        View view = target;
        if (view != null) {
            // The target is told to redraw before the controller drops its reference to it.
            view.invalidate();
            target = null;
        }
        animating = false;
    }

    public final void notifyUpdate() {
        if (target == null) {
            return;
        }
        Iterator iterator = updateListeners.iterator();
        if (iterator.hasNext()) {
            ListenerSupport.checkListener(iterator.next());
            Intrinsics.checkNotNull(target);
            throw null;
        }
    }

    public final void notifyOpened() {
        if (target == null) {
            return;
        }
        Iterator iterator = startListeners.iterator();
        if (iterator.hasNext()) {
            ListenerSupport.checkListener(iterator.next());
            Intrinsics.checkNotNull(target);
            throw null;
        }
    }

    // Interpolates scale from the start values towards 1 and the margins from start towards end.
    public final void applyScale(float fraction, float startScaleY, float startScaleX, int startLeft, int startTop, int endLeft, int endTop) {
        View view = target;
        if (view != null) {
            // With a start scale of 2 and fraction 0.25, the result is (1 - 2) * 0.25 + 2 = 1.75.
            // At fraction 1 the scale reaches exactly 1.
            view.setScaleX((1.0f - startScaleX) * fraction + startScaleX);
        }
        View view2 = target;
        if (view2 != null) {
            view2.setScaleY((1.0f - startScaleY) * fraction + startScaleY);
        }
        View view3 = target;
        // The scale setters above skip a null target, but this check throws, so applyScale needs a
        // target.
        Intrinsics.checkNotNull(view3);
        view3.getScaleX();
        notifyUpdate();
        // With a start left of 100, an end left of 40 and fraction 0.5, the margin is (40 - 100) *
        // 0.5 + 100 = 70.
        moveTo((endLeft - startLeft) * fraction + startLeft, (endTop - startTop) * fraction + startTop);
    }

    public final void moveTo(float left, float top) {
        if (target != null) {
            FrameLayout.LayoutParams params = this.layoutParams;
            if (params != null) {
                Intrinsics.checkNotNull(params);
                // The cast truncates toward zero, so a margin of 70.9 becomes 70.
                params.leftMargin = (int) left;
                FrameLayout.LayoutParams params2 = this.layoutParams;
                Intrinsics.checkNotNull(params2);
                params2.topMargin = (int) top;
                View view = target;
                if (view != null) {
                    // Setting the params again makes the target lay out at the new margins.
                    view.setLayoutParams(this.layoutParams);
                }
            }
        }
    }

    // The names the product screen's pinch handling uses for the fields above.
    public boolean getZoomEnabled() {
        return enabled;
    }

    public Integer getTargetIndex() {
        return viewIndex;
    }

    public void setTargetIndex(Integer index) {
        viewIndex = index == null ? 0 : index;
    }

    public MirrorView getPlaceholder() {
        return mirrorView;
    }

    public void setPlaceholder(MirrorView placeholder) {
        mirrorView = placeholder;
    }

    public float getPivotOffsetX() {
        return offsetX;
    }

    public void setPivotOffsetX(float x) {
        offsetX = x;
    }

    public float getPivotOffsetY() {
        return offsetY;
    }

    public void setPivotOffsetY(float y) {
        offsetY = y;
    }

    public float getAlphaFactor() {
        // This returns the elevation value, which is 6 by default.
        return elevation;
    }

    public void setMargins(float left, float top) {
        // This delegates to moveTo, so it does nothing without a target or layout params.
        moveTo(left, top);
    }
}
