/*
 * Turns a RecyclerView into a snapping horizontal carousel. The constructor installs
 * DiscreteScrollLayoutManager and a PagerSnapHelper. Each layout pads both sides by half the width
 * left around the first laid-out child, so any item can sit in the middle. The snap helper decides
 * which child is centred, and getCurrentItem reports it. After every layout and scroll,
 * applyItemTransformation gives the ScaleTransformer each child's distance from the centre in item
 * widths, clamped to -1..1.
 */
package com.bradato.work.laptop313.comp.ds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import transform.ScaleTransformer;

/**
 * A horizontal carousel: it snaps one item to its centre, that item is the current one, and an
 * item transformer scales each item by its distance from the centre.
 */
public class DiscreteScrollView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private ScaleTransformer itemTransformer;
    /** The side padding set so far, -1 before the first layout with items. */
    private int sidePadding = -1;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new DiscreteScrollLayoutManager(context));
        // Lets children draw inside the side padding, so items scroll into it instead of being
        // clipped at its edge.
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    /** The adapter position of the centred item, or NO_POSITION while there is none. */
    public int getCurrentItem() {
        View centre = snapHelper.findSnapView(getLayoutManager());
        return centre == null ? NO_POSITION : getChildAdapterPosition(centre);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding of half the free width lets the first and the last item reach the centre.
        // When it changes, the current item (item 0 on the first layout) is laid out again centred.
        View child = getChildAt(0);
        if (child != null) {
            // Example: a 1080 px wide view with an 800 px child gets 140 px on each side; a child
            // wider than the view gives 0, never a negative padding.
            int side = Math.max(0, (getWidth() - child.getWidth()) / 2);
            if (side != sidePadding) {
                // Read before the padding changes. On the first layout nothing has been centred
                // yet, so item 0 is used.
                int current = sidePadding < 0 ? 0 : getCurrentItem();
                sidePadding = side;
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(current, 0);
                // Lays out again at once so the new padding and scroll position show in this pass.
                super.onLayout(changed, l, t, r, b);
            }
        }
        applyItemTransformation();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = (child.getLeft() + child.getRight()) / 2f - centre;
            // A zero-width child counts as centred and avoids a division by zero. Example: a 400
            // px child whose centre is 600 px right of the view's centre gets 1.5, which is
            // clamped to 1.
            float position = child.getWidth() == 0 ? 0f : offset / child.getWidth();
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, position)));
        }
    }
}
