/*
 * Wraps a CardImageHolder binding as a list row holder and keeps the binding so row code can reach
 * its views directly.
 */
package app.adapters;

import app.payment.callbacks.ItemHolder;

import ui.CardImageHolder;

/**
 * Holder whose item view is the card of its image binding.
 */
public final class ImageThumbHolder extends ItemHolder {

  public final CardImageHolder binding;

  public ImageThumbHolder(CardImageHolder binding) {
    super(binding.card);
    this.binding = binding;
  }
}
