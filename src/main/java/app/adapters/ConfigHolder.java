/*
 * Holds a configuration row's RamRowBinding, passing its root, cast to LinearLayoutCompat, to
 * RowHolder as the item view.
 */
package app.adapters;

import androidx.appcompat.widget.LinearLayoutCompat;

import common.RamRowBinding;

import recycler.RowHolder;

public final class ConfigHolder extends RowHolder {

  public final RamRowBinding binding;

  public ConfigHolder(RamRowBinding binding) {
    super((LinearLayoutCompat) binding.root);
    this.binding = binding;
  }
}
