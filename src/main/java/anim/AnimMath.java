/*
 * Static interpolation helper that cannot be instantiated.
 */
package anim;

/** Linear interpolation as the zoom animations use it. */
public final class AnimMath {
    private AnimMath() {
    }

    /** (end - start) * fraction + origin; (0, a, f, a) fades a towards 0. */
    public static float interpolate(float end, float start, float fraction, float origin) {
        // Example: (0, 1, 0.25, 1) gives -1 * 0.25 + 1 = 0.75.
        return (end - start) * fraction + origin;
    }
}
