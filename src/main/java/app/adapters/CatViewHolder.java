/*
 * Holds a CardImageHolder row; its card becomes the ItemHolder view and the binding stays public.
 */
package app.adapters;

import app.payment.callbacks.ItemHolder;
import ui.CardImageHolder;

public final class CatViewHolder extends ItemHolder {
    public final CardImageHolder binding;

    public CatViewHolder(CardImageHolder binding) {
        super(binding.card);
        this.binding = binding;
    }
}
