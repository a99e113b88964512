/*
 * Abstract base that adds nothing to RowHolder but a type that ItemAdapter's rows share.
 */
package app.payment.callbacks;

import android.view.View;

import recycler.RowHolder;

/** A list row's holder, for ItemAdapter. */
public abstract class ItemHolder extends RowHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
