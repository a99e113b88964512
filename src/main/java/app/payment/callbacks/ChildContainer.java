package app.payment.callbacks;

import android.view.View;

/** The parent whose children the RecyclerView code merged into ResponseHandler scans; no app job reaches it. */
public interface ChildContainer {
    int getPaddingLeft();

    int getPaddingTop();

    View getChildAt(int index);
}
