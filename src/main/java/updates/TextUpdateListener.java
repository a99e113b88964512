/*
 * Turns each animation frame into price text: whatever kind it was built with, the animated value
 * is turned into a string, formatted by AppCompanion.formatPrice and set on the target, which must
 * be a TextView.
 */
package updates;

import android.animation.ValueAnimator;
import android.widget.TextView;
import com.bradato.work.laptop313.AppCompanion;

/** Shows an animated value as text. Kind 2: the count as a price with thousands separators. */
public final class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public TextUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Every kind takes the default branch, so kind never changes the output; a target that is
        // not a TextView fails with ClassCastException on the first frame.
        switch (kind) {
            default:
                ((TextView) target).setText(AppCompanion.formatPrice(String.valueOf(animator.getAnimatedValue())));
        }
    }
}
