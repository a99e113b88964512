package app.adapters;

import android.widget.FrameLayout;

import androidx.appcompat.widget.n4_2;

import app.payment.callbacks.ItemHolder;

public final class FrameViewHolder extends ItemHolder {
    public final n4_2 binding;

    public FrameViewHolder(n4_2 binding) {
        // binding.b is the item view and must be a FrameLayout.
        super((FrameLayout) binding.b);
        this.binding = binding;
    }
}
