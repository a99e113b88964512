package app.shop.ui;

import android.animation.ValueAnimator;

import com.google.android.material.card.MaterialCardView;

/** Applies an animated int to a view. Kind 6: the card's stroke width. */
public final class StrokeWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public StrokeWidthUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        switch (kind) {
            default:
                ((MaterialCardView) target).setStrokeWidth(value);
        }
    }
}
