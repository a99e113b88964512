/*
 * Turns a SixViewBinding into an ItemHolder; the cast to FrameLayout throws ClassCastException if
 * the root is any other view type.
 */
package app.adapters;

import android.widget.FrameLayout;

import bindings.SixViewBinding;

import app.payment.callbacks.ItemHolder;

public final class InstallmentHolder extends ItemHolder {
    public final SixViewBinding binding;

    public InstallmentHolder(SixViewBinding binding) {
        // binding.b is the item view and must be a FrameLayout.
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
