/*
 * Sets an item's pivots first, so scaling happens about them, then scales both axes equally by the
 * item's distance from the centre.
 */
package transform;

import android.view.View;

import geometry.Pivot;

/** Scales a carousel item from minScale at one item away to minScale + maxMinDiff in the centre. */
public final class ScaleTransformer {
    public float minScale;
    public float maxMinDiff;
    public Pivot pivotX;
    public Pivot pivotY;

    /** position: the item's distance from the centre in item widths, from -1 to 1. */
    public void transformItem(View item, float position) {
        pivotX.setOn(item);
        pivotY.setOn(item);
        // With minScale 0.8 and maxMinDiff 0.2, position 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives
        // 0.8; past ±1 it keeps shrinking, and 2 gives 0.6.
        float scale = minScale + maxMinDiff * (1f - Math.abs(position));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
