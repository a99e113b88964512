/*
 * Holds mutable static settings and has no instances, so a change made by any caller applies to
 * every later reader in the process.
 */
package anim;

/** Shared animation settings: the default duration and delay in ms, the fade style and the effects level. */
public final class AnimationConfig {
    public static int duration = 300;
    public static int delay = 0;
    public static int style = 0;
    public static int level = 0;

    private AnimationConfig() {
    }
}
