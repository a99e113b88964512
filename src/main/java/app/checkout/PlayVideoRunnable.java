/*
 * Two tasks of PlayVideoActivity share one Runnable class, picked by kind. The tick reads
 * exoPlayer, writes the activity's binding and then reposts itself on progressHandler, so a single
 * post starts a loop that ends only once the activity is destroyed. The auto-hide task reads the
 * activity's autoHideEnabled and controlsLocked flags and may call showControls.
 */
package app.checkout;

import androidx.media3.exoplayer.ExoPlayer;

import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.act.PlayVideoActivity;

/**
 * Timed work of the video screen. Kind 0: the progress tick (seekbar, position and duration, every
 * 200 ms while the screen lives). Kind 1: the auto-hide of the controls.
 */
public final class PlayVideoRunnable implements Runnable {
    public final PlayVideoActivity activity;
    public final int kind;

    public PlayVideoRunnable(PlayVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Returning here without reposting is the only way the tick loop ends.
                if (activity.isDestroyed()) {
                    return;
                }
                ExoPlayer player = activity.exoPlayer;
                // The duration is C.TIME_UNSET (negative) until the media is known.
                long duration = Math.max(0L, player.getDuration());
                long position = player.getCurrentPosition();
                // While the seekbar is held, it and the position label follow the finger.
                if (!activity.controlsLocked) {
                    activity.binding.linearSeekbar
                            .setProgressValue(duration > 0 ? (float) position / duration : 0F);
                    activity.binding.txtPosition.setText(AppCompanion.formatPlayTime(position));
                }
                // The duration label is updated even while the seekbar is held.
                activity.binding.txtDUration.setText(AppCompanion.formatPlayTime(duration));
                activity.progressHandler.postDelayed(this, 200L);
                break;
            }
            default:
                // showControls() fades the controls out (animateFade(view, true) fades out) and
                // clears autoHideEnabled, which is set while they are up.
                if (activity.autoHideEnabled && !activity.controlsLocked) {
                    activity.showControls();
                }
        }
    }
}
