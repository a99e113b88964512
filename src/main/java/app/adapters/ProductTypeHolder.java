/*
 * Wraps a TextRowBinding as an ItemHolder in the same way as PriceRangeHolder; the binding is kept
 * so row code reaches its views without lookups.
 */
package app.adapters;

import bindings.TextRowBinding;

import app.payment.callbacks.ItemHolder;

/**
 * Holder whose item view is the root of its text row binding.
 */
public final class ProductTypeHolder extends ItemHolder {

  public final TextRowBinding binding;

  public ProductTypeHolder(TextRowBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
