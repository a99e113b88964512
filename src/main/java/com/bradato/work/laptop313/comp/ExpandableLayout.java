/*
 * Clips its height to a fraction of its measured content. setExpanded animates expansion toward 0
 * or 1 over 300 ms, and each frame requests a layout; onMeasure then scales the height by the
 * current value. It starts collapsed because expansion begins at 0.
 */
package com.bradato.work.laptop313.comp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that shows its content expanded or collapsed (height 0), animating between the two. */
public final class ExpandableLayout extends FrameLayout {
    public static final long DURATION = 300L;

    public boolean expanded;
    // 0 = collapsed, 1 = expanded; the measured height is the content height times this
    public float expansion;
    public ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the layout is expanded or expanding. */
    public boolean isExpanded() {
        return expanded;
    }

    /** Expands or collapses the layout with an animation. */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Cancelling the running animator first makes a toggle mid-animation reverse from the
        // current expansion instead of jumping; at 0.4, a collapse runs from 0.4 to 0.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, expanded ? 1f : 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            expansion = (float) animation.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured at full size and only the reported height shrinks; 200 px of
        // content at 0.25 reports 50 px.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
