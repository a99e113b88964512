/*
 * Waits for a LinearSeekbar's inset animation to end, then writes the state chosen when the
 * listener was built into the seekbar's expanded field.
 */
package widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bradato.work.laptop313.comp.LinearSeekbar;

/** Records the seekbar's new state once its bottom inset animation ends. */
public final class InsetAnimationListener extends AnimatorListenerAdapter {
    public final LinearSeekbar seekbar;
    public final boolean collapse;

    public InsetAnimationListener(LinearSeekbar seekbar, boolean collapse) {
        this.seekbar = seekbar;
        this.collapse = collapse;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Writing only at the end means code running mid-animation still sees the old state;
        // expanded receives the collapse argument unchanged.
        seekbar.expanded = collapse;
    }
}
