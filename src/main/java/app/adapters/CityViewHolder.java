/*
 * Keeps a RowSelectWithCheckBinding and passes its card to ItemHolder; SpecAdapter binds
 * ModelCities rows through it.
 */
package app.adapters;

import app.payment.callbacks.ItemHolder;
import ui.RowSelectWithCheckBinding;

public final class CityViewHolder extends ItemHolder {
    public final RowSelectWithCheckBinding binding;
    public CityViewHolder(RowSelectWithCheckBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
