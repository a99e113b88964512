/*
 * On each animation frame, the current Integer value is written into a view property chosen by
 * kind, so the animator must produce int values or the cast to Integer fails. A margin takes
 * effect only after setLayoutParams requests a new layout, while the stroke width is set directly
 * on the card.
 */
package app.shop.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.bradato.work.laptop313.act.PlayVideoActivity;

/** Applies an animated int to a view. Kinds 3 and 5: a bottom margin; kind 6: the card's stroke width. */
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
            case 3:
            case 5: {
                // 3: the video screen's buy button, 5: a LinearSeekbar; both move by their bottom margin.
                View view = kind == 3 ? ((PlayVideoActivity) target).binding.btnBuy : (View) target;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.bottomMargin = value;
                view.setLayoutParams(params);
                break;
            }
            // Any kind other than 3 and 5, not only 6, treats target as a MaterialCardView.
            default:
                ((MaterialCardView) target).setStrokeWidth(value);
        }
    }
}
