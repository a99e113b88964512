/*
 * Keeps a RowSelectWithCheckBinding and passes its card to ItemHolder; SpecAdapter's default mode
 * binds ModelGraphic rows through it.
 */
package app.adapters;

import app.payment.callbacks.ItemHolder;
import ui.RowSelectWithCheckBinding;

public final class GraphicViewHolder extends ItemHolder {
    public final RowSelectWithCheckBinding binding;
    public GraphicViewHolder(RowSelectWithCheckBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
