/*
 * Holds a product row's ProductRowBinding, passing its MaterialCardView root to RowHolder as the
 * item view.
 */
package app.adapters;

import com.google.android.material.card.MaterialCardView;

import listing.ProductRowBinding;

import recycler.RowHolder;

public final class ProductHolder extends RowHolder {

  public final ProductRowBinding binding;

  public ProductHolder(ProductRowBinding binding) {
    super((MaterialCardView) binding.root);
    this.binding = binding;
  }
}
