package app.adapters;

import recycler.RowHolder;

import ui.CardImageHolder;

/**
 * Holder whose item view is the card of its image binding.
 */
public final class InfoHolder extends RowHolder {

  public final CardImageHolder binding;

  public InfoHolder(CardImageHolder binding) {
    super(binding.card);
    this.binding = binding;
  }
}
