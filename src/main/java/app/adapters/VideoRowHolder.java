/*
 * Wraps a DialogHardwareSelectBinding as a RowHolder, the class ItemHolder also extends; the root
 * must be a ConstraintLayout, or the cast throws.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.RowHolder;

import ui.DialogHardwareSelectBinding;

/**
 * Holder whose item view is the binding root, cast to ConstraintLayout.
 */
public final class VideoRowHolder extends RowHolder {

  public final DialogHardwareSelectBinding binding;

  public VideoRowHolder(DialogHardwareSelectBinding binding) {
    super((ConstraintLayout)binding.root);
    this.binding = binding;
  }
}
