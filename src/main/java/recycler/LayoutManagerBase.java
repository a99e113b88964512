/*
 * The static helpers read a child's data straight from its RecyclerView. The child must be
 * attached, since its parent is cast to RecyclerView.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A layout manager's child access, with the position and decorations of a laid-out child. */
public interface LayoutManagerBase {
    View getChildAt(int index);

    void offsetVertical(int dy);

    static int getPosition(View child) {
        // The layout position reflects the latest layout pass, which can differ from the adapter
        // position while updates are pending.
        return ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
    }

    static int getTopDecoration(View child) {
        return ((RecyclerView) child.getParent()).getLayoutManager().getTopDecorationHeight(child);
    }

    static int getBottomDecoration(View child) {
        return ((RecyclerView) child.getParent()).getLayoutManager().getBottomDecorationHeight(child);
    }
}
