/*
 * Exposes just the three parent reads that the scan needs, so any view parent can be adapted to
 * it.
 */
package app.payment.callbacks;

import android.view.View;

/** A parent view whose padding and children ResponseHandler reads when it scans for a visible child. */
public interface ChildContainer {
    int getPaddingLeft();

    int getPaddingTop();

    View getChildAt(int index);
}
