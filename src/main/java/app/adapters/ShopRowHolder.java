/*
 * Wraps an EightViewBinding as an ItemHolder and uses field a as the row's item view; a must be a
 * MaterialCardView, or construction throws.
 */
package app.adapters;

import com.google.android.material.card.MaterialCardView;

import app.payment.callbacks.ItemHolder;

/**
 * Holder whose item view is the binding's card, read from field a.
 */
public final class ShopRowHolder extends ItemHolder {

    public final bindings.EightViewBinding binding;

    public ShopRowHolder(bindings.EightViewBinding binding) {
        super((MaterialCardView) binding.a);
        this.binding = binding;
    }
}
