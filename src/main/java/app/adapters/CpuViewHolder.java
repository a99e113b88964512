/*
 * Keeps a RowSelectWithCheckBinding and passes its card to ItemHolder; SpecAdapter binds ModelCpu
 * rows through it.
 */
package app.adapters;

import app.payment.callbacks.ItemHolder;
import ui.RowSelectWithCheckBinding;

public final class CpuViewHolder extends ItemHolder {
    public final RowSelectWithCheckBinding binding;
    public CpuViewHolder(RowSelectWithCheckBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
