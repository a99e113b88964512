/*
 * Subclasses implement only the one-argument create method; the framework's two-argument call
 * forwards to it.
 */
package app.payment.callbacks;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows are made by onCreateViewHolder(parent). */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public abstract ItemHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is dropped here, so every view type gets rows from the same method.
        return onCreateViewHolder((RecyclerView) parent);
    }
}
