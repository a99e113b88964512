package app.adapters;

import androidx.appcompat.widget.n4_2;

import app.payment.callbacks.k1_2;

/**
 * Keeps the binding so bind calls reach child views without lookups. The binding's root is the
 * holder's item view.
 */
public final class ProductHolder2 extends k1_2 {
    public final n4_2 binding;

    public ProductHolder2(n4_2 binding) {
        super(binding.g());
        this.binding = binding;
    }
}
