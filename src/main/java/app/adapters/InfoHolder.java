package app.adapters;

import app.payment.callbacks.ItemHolder;

import ui.CardImageHolder;

/**
 * Holder whose item view is the card of its image binding.
 */
public final class InfoHolder extends ItemHolder {

  public final CardImageHolder binding;

  public InfoHolder(CardImageHolder binding) {
    super(binding.card);
    this.binding = binding;
  }
}
