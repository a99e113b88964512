package app.adapters;

import bindings.SixViewBinding;

import app.payment.callbacks.k1_2;

/**
 * Keeps the binding so bind calls reach child views without lookups. The binding's root is the
 * holder's item view.
 */
public final class ProductHolder2 extends k1_2 {
    public final SixViewBinding binding;

    public ProductHolder2(SixViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
