package recycler;

import android.view.View;

import app.payment.callbacks.k1_2;

/** A list row's holder, for RowAdapter. */
public abstract class RowHolder extends k1_2 {
    public RowHolder(View itemView) {
        super(itemView);
    }
}
