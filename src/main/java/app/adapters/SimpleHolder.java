package app.adapters;

import bindings.TextRowBinding;

import recycler.RowHolder;

/**
 * Holder whose item view is the root of its text row binding.
 */
public final class SimpleHolder extends RowHolder {

  public final TextRowBinding binding;

  public SimpleHolder(TextRowBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
