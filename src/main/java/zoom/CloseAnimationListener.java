/*
 * Finishes a zoom close. The ValueAnimator's end or cancel calls end(), which detaches the
 * animator's listeners and snaps the target view to its final scale and position through
 * ZoomController.applyScale. If the controller is enabled with a placeholder, run() is posted on
 * the placeholder after closeDuration; otherwise it runs at once. run() moves the view back into
 * controller.parent at viewIndex with originalParams, removes the placeholder and dismisses. All
 * the state it reads lives on the shared controller.
 */
package zoom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * End of the close animation: the view takes its final place and scale, then goes back into its
 * own parent in place of the placeholder, and the zoom dialog closes.
 */
public final class CloseAnimationListener implements Animator.AnimatorListener, Runnable {
    public final ZoomController controller;
    public final float startScaleY;
    public final float startScaleX;
    public final int startLeft;
    public final int startTop;
    public final int endLeft;
    public final int endTop;
    public final ValueAnimator animator;

    /**
     * Note the order: y scale comes before x scale, and the start position before the end
     * position.
     */
    public CloseAnimationListener(ZoomController controller, float scaleY, float scaleX, int left, int top, int x, int y, ValueAnimator animator) {
        this.controller = controller;
        this.startScaleY = scaleY;
        this.startScaleX = scaleX;
        this.startLeft = left;
        this.startTop = top;
        this.endLeft = x;
        this.endTop = y;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        end();
    }

    /**
     * Cancel takes the same path as a normal end, so a cut-short close still restores the view and
     * dismisses the dialog.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        end();
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    private void end() {
        // Detaching first keeps further callbacks or frame updates from this animator from acting
        // on the view once it has been restored.
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
        View target = controller.target;
        // With no target there is nothing to put back, so only the dialog is dismissed.
        if (target == null) {
            controller.dismiss();
            return;
        }
        // The stored start and end values with 1.0f put the view on its final frame whether the
        // animation finished or was cancelled.
        controller.applyScale(1.0f, startScaleY, startScaleX, startLeft, startTop, endLeft, endTop);
        target.setVisibility(View.VISIBLE);
        if (controller.enabled && controller.mirrorView != null) {
            // The placeholder shows again first, so the page never flashes empty.
            controller.mirrorView.setVisibility(View.VISIBLE);
            // The view is re-parented only after closeDuration, via run() on this same object.
            controller.mirrorView.postDelayed(this, controller.closeDuration);
        } else {
            run();
        }
    }

    /** Puts the view back where it came from and closes the dialog. */
    @Override
    public void run() {
        View target = controller.target;
        if (target != null) {
            ((ViewGroup) target.getParent()).removeView(target);
            if (controller.parent != null) {
                // The view is added before the placeholder is removed; if the placeholder sits at
                // viewIndex, the view goes in ahead of it and ends at viewIndex once the
                // placeholder leaves.
                controller.parent.addView(target, controller.viewIndex, controller.originalParams);
                controller.parent.removeView(controller.mirrorView);
            }
        }
        // Dismissal happens whether or not there was a view or parent to restore.
        controller.dismiss();
    }
}
