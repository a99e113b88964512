/*
 * A horizontal, non-reversed LinearLayoutManager for the carousel. Through LayoutManagerBase,
 * offsetVertical shifts every child by dy pixels, and childHelper wraps this manager, so shared
 * code can move the views on either axis.
 */
package com.bradato.work.laptop313.comp.ds;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import recycler.LayoutManagerBase;

/** The carousel's horizontal layout manager, with the view of it that the orientation helpers read. */
public class DiscreteScrollLayoutManager extends LinearLayoutManager implements LayoutManagerBase {
    public final RecyclerViewProxy childHelper = new RecyclerViewProxy(this);
    public int extraSpace;
    public int containerSize;

    public DiscreteScrollLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void offsetVertical(int dy) {
        offsetChildrenVertical(dy);
    }
}
