/*
 * Holds the blur view, strength and fade duration that BlurResultHandler passes into each
 * BlurTask.
 */
package blur;

import me.dratadex.fblur.rt.CoordinatorBlur;

public final class BlurParams {
    public final CoordinatorBlur blurView;
    public final float strength;
    public final long duration;

    public BlurParams(CoordinatorBlur coordinatorBlur, float strength, long duration) {
        this.blurView = coordinatorBlur;
        this.strength = strength;
        this.duration = duration;
    }
}
