/*
 * Subclasses write one creation method. The final bridge ignores viewType, so every row of the
 * adapter is built the same way.
 */
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter whose rows are made by onCreateViewHolder(parent). */
public abstract class RowAdapter extends RecyclerView.Adapter<RowHolder> {
    public abstract RowHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as the parent.
        return onCreateViewHolder((RecyclerView) parent);
    }
}
