/*
 * Adds nothing to ViewHolder; it only fixes the holder type that RowAdapter works with.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row's holder, for RowAdapter. */
public abstract class RowHolder extends RecyclerView.ViewHolder {
    public RowHolder(View itemView) {
        super(itemView);
    }
}
