/*
 * Lets one layout manager serve both axes. Several methods take both an x and a y value, or a
 * width and a height, so callers pass both and leave the choice to the implementation.
 * isHorizontal and isVertical tell callers which orientation they hold.
 */
package scroll;

import android.graphics.Point;

import com.bradato.work.laptop313.comp.ds.DiscreteScrollLayoutManager;
import com.bradato.work.laptop313.comp.ds.RecyclerViewProxy;

/** The axis-dependent geometry of a carousel's layout (DiscreteScrollView's orientation helper). */
public interface OrientationHelper {
    boolean needsFill(DiscreteScrollLayoutManager manager);

    void offsetChildren(int amount, RecyclerViewProxy helper);

    void shiftCenter(ScrollDirection direction, int shift, Point center);

    boolean isVisible(Point center, int halfWidth, int halfHeight, int endBound, int extraSpace);

    boolean isHorizontal();

    boolean isVertical();

    int horizontalPart(int value);

    int verticalPart(int value);

    int selectEnd(int width, int height);

    int selectDistance(int dx, int dy);

    int selectVelocity(int velocityX, int velocityY);

    float distanceFromCenter(Point center, float x, float y);

    /**
     * Returns nothing; the result is written into outCenter.
     */
    void setCenter(Point recyclerCenter, int offset, Point outCenter);
}
