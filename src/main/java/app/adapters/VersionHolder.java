/*
 * Holds a version row's DialogHardwareSelectBinding, passing its model view, cast to
 * LinearLayoutCompat, to RowHolder as the item view.
 */
package app.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import recycler.RowHolder;

import ui.DialogHardwareSelectBinding;

public final class VersionHolder extends RowHolder {

  public final DialogHardwareSelectBinding binding;

  public VersionHolder(DialogHardwareSelectBinding binding) {
    super((LinearLayoutCompat) binding.model);
    this.binding = binding;
  }
}
