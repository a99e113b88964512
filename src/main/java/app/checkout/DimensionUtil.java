/*
 * Converts sizes with the system display metrics rather than a view's context; applyDimension only
 * forwards to toPixels.
 */
package app.checkout;

import android.content.res.Resources;
import android.util.TypedValue;

/** A size in a TypedValue unit (1 = dp) as pixels on this screen. */
public final class DimensionUtil {
    private DimensionUtil() {
    }

    public static float toPixels(int unit, float value) {
        // Example: unit 1 (dp) and value 8 on a screen of density 2.0 give 16 pixels.
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public static float applyDimension(int unit, float value) {
        return toPixels(unit, value);
    }
}
