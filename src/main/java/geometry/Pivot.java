/*
 * Sets a view's pivot on a single axis, either to a fixed pixel value or to half the view's
 * current size.
 */
package geometry;

import android.view.View;

/** A pivot point on one axis (0 = X, 1 = Y); pivotPoint -1 means the view's centre. */
public final class Pivot {
    public static final int PIVOT_CENTER = -1;

    public final int axis;
    public final int pivotPoint;

    public Pivot(int axis, int pivotPoint) {
        this.axis = axis;
        this.pivotPoint = pivotPoint;
    }

    /** Sets this pivot on the view. */
    public void setOn(View view) {
        // Any axis other than 0, not just 1, sets the Y pivot.
        if (axis == 0) {
            // The centre comes from the current size: a view 200 pixels wide gets pivot X 100,
            // while one not yet laid out, with width 0, gets 0.
            view.setPivotX(pivotPoint == PIVOT_CENTER ? view.getWidth() * 0.5f : pivotPoint);
        } else {
            view.setPivotY(pivotPoint == PIVOT_CENTER ? view.getHeight() * 0.5f : pivotPoint);
        }
    }
}
