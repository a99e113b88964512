package graphics;

import androidx.core.graphics.ColorUtils;

/** Colour helpers. */
public final class Colors {
    private Colors() {
    }

    /** The colour with its alpha set to alpha (0-255). */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
