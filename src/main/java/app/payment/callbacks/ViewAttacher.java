package app.payment.callbacks;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps a horizontal list to the item nearest its centre (kind 1: the home video carousel). */
public final class ViewAttacher extends LinearSnapHelper {
    public final int kind;

    public ViewAttacher(int kind) {
        this.kind = kind;
    }

    public void attach(RecyclerView list) {
        attachToRecyclerView(list);
    }
}
