/*
 * Wraps a layout manager, kept public as layoutManager, and forwards child-count queries to it.
 */
package com.bradato.work.laptop313.comp.ds;

import androidx.recyclerview.widget.RecyclerView;

/** A view onto a carousel's layout manager (DiscreteScrollView's RecyclerViewProxy role). */
public final class RecyclerViewProxy {
    public final RecyclerView.LayoutManager layoutManager;

    public RecyclerViewProxy(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** The number of children laid out. */
    public int getChildCount() {
        return layoutManager.getChildCount();
    }
}
