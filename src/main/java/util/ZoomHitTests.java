/*
 * Finds the view a two-finger gesture targets. isInsideView tests both pointer positions against a
 * view's on-screen bounds. findZoomableView walks a ViewGroup depth-first with that test,
 * returning the first child tagged R.id.zoomable whose bounds hold both points, or null. Pointer
 * coordinates must be screen coordinates, as the bounds are.
 */
package util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.bradato.work.laptop313.R;

/** Hit tests for pinch zoom: which view tagged R.id.zoomable lies under both pointers. */
public final class ZoomHitTests {
    private ZoomHitTests() {
    }

    /** True when both points lie inside the view's rectangle on screen. */
    public static boolean isInsideView(View view, float x1, float y1, float x2, float y2) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        // Screen coordinates, not parent-relative ones, so the pointers must be given as raw
        // screen positions.
        view.getLocationOnScreen(location);
        // Rect.contains excludes the right and bottom edges, so a point exactly on them counts as
        // outside.
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        // The float coordinates are truncated to int before the test; both points must be inside,
        // not just one.
        return rect.contains((int) x1, (int) y1) && rect.contains((int) x2, (int) y2);
    }

    /**
     * Depth-first search for a child tagged R.id.zoomable under both points; views tagged
     * R.id.skip_zoom_layout and their children are passed over.
     */
    public static View findZoomableView(ViewGroup group, float x1, float y1, float x2, float y2) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Siblings are tried in child-index order, so when tagged views overlap, the lower
            // index wins; a skipped or missed child's whole subtree is never searched.
            if (child.getTag(R.id.skip_zoom_layout) == null && isInsideView(child, x1, y1, x2, y2)) {
                // A tagged view is returned at once, even if a tagged descendant also lies under
                // both points.
                if (child.getTag(R.id.zoomable) != null) {
                    return child;
                }
                if (child instanceof ViewGroup) {
                    View found = findZoomableView((ViewGroup) child, x1, y1, x2, y2);
                    // An empty subtree does not end the search; the loop continues with the next
                    // sibling.
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
