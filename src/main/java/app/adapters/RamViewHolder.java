/*
 * Keeps a RamRowBinding and hands ItemHolder its root cast to MaterialCardView, so that root must
 * be a card.
 */
package app.adapters;

import app.payment.callbacks.ItemHolder;
import common.RamRowBinding;

import com.google.android.material.card.MaterialCardView;

public final class RamViewHolder extends ItemHolder {
    public final RamRowBinding binding;
    public RamViewHolder(RamRowBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
