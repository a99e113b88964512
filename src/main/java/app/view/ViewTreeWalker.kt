package app.view

import android.view.View
import android.view.ViewGroup

/** Sequence of this view followed by all of its descendants. */
fun View.walkViewTree(): Sequence<View> = sequence {
    // Pre-order, depth-first: a view is yielded before its children, and each child's whole
    // subtree comes before the next child.
    yield(this@walkViewTree)
    val root = this@walkViewTree
    if (root is ViewGroup) {
        // The nested sequence is lazy, so children are only read as the caller iterates.
        yieldAll(sequence {
            for (index in 0 until root.childCount) {
                yieldAll(root.getChildAt(index).walkViewTree())
            }
        })
    }
}
