package com.bumptech.glide.manager;

import androidx.recyclerview.widget.RecyclerView;

/** A view onto a carousel's layout manager (DiscreteScrollView's RecyclerViewProxy role). */
public final class w_2 {
    public final RecyclerView.LayoutManager v;

    public w_2(RecyclerView.LayoutManager v) {
        this.v = v;
    }

    /** The number of children laid out. */
    public int i() {
        return v.getChildCount();
    }
}
