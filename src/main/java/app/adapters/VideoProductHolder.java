/*
 * Unlike the ItemHolder-based holders, extends RecyclerView.ViewHolder directly, so it serves
 * adapters typed on the plain holder rather than on ItemAdapter.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SixViewBinding;

/**
 * Keeps the binding so bind calls reach child views without lookups. The binding's root is the
 * holder's item view.
 */
public final class VideoProductHolder extends RecyclerView.ViewHolder {
    public final SixViewBinding binding;

    public VideoProductHolder(SixViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
