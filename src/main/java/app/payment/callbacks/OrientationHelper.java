package app.payment.callbacks;

import android.view.View;

/** The layout measures the RecyclerView code merged into ResponseHandler reads; no app job reaches it. */
public abstract class OrientationHelper {
    public ChildContainer container;
    /** 0 horizontal, else vertical. */
    public int orientation;

    public abstract int getEndAfterPadding();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);
}
