/*
 * Mutable settings read by BlurPipeline; scale defaults to 1, which means no shrinking.
 */
package blurcore;

/** Settings of one blur: radius in pixels of the scaled bitmap, scale the shrink factor before it. */
public final class BlurOptions {
    public boolean async;
    public boolean debug;
    public float scale = 1.0f;
    public int radius;
}
