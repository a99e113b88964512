/*
 * Subclasses supply the measurements for their axis; the container and orientation fields are
 * plain mutable state, set by whoever builds the helper.
 */
package app.payment.callbacks;

import android.view.View;

/** The padding and child edges along one axis that ResponseHandler reads when it finds a visible child. */
public abstract class OrientationHelper {
    public ChildContainer container;
    /** 0 horizontal, else vertical. */
    public int orientation;

    public abstract int getEndAfterPadding();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);
}
