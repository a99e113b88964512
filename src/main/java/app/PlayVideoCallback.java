/*
 * Holds the video activity as a ProgressCallback and declares no methods of its own, so the
 * activity reference is all it carries.
 */
package app;

import com.bradato.work.laptop313.act.PlayVideoActivity;

import widget.ProgressCallback;

/** Links the video screen's LinearSeekbar to its activity, whose player the seekbar seeks. */
public final class PlayVideoCallback implements ProgressCallback {
    public final PlayVideoActivity activity;

    public PlayVideoCallback(PlayVideoActivity activity) {
        this.activity = activity;
    }
}
