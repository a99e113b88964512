/*
 * One listener class serves three buttons of PlayVideoActivity, chosen by kind; each branch reads
 * the activity's fields when the click happens, so exoPlayer and products must already be set by
 * then.
 */
package app.checkout;

import android.view.View;

import androidx.media3.common.util.Util;

import com.bradato.work.laptop313.act.PlayVideoActivity;

import app.ui.dialog.ProductVideosSheet;

/** Clicks of the video screen. Kind 0: back; 1: play/pause; 2: buy (the products of the video). */
public final class PlayVideoClickListener implements View.OnClickListener {
    public final PlayVideoActivity activity;
    public final int kind;

    public PlayVideoClickListener(PlayVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Util pauses a playing player; otherwise it prepares it if idle, seeks to the
                // start if playback has ended, and plays.
                Util.handlePlayPauseButtonAction(activity.exoPlayer);
                break;
            // Any kind other than 0 and 1 opens the products sheet under the tag "bs".
            default:
                new ProductVideosSheet(activity.products).show(activity.getSupportFragmentManager(), "bs");
        }
    }
}
