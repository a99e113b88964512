/*
 * Lets a ValueAnimator animate Long values.
 */
package anim;

import android.animation.TypeEvaluator;

/** Evaluates a Long between its start and end values. */
public final class NumberEvaluator implements TypeEvaluator<Long> {
    @Override
    public Long evaluate(float fraction, Long start, Long end) {
        // Example: start 100, end 300 and fraction 0.5 give 100 + 100 = 200; the cast truncates
        // the product toward zero.
        return start + (long) ((end - start) * fraction);
    }
}
