/*
 * Tests the video screen opened from Home's video carousel through its player, its video cache and
 * the binding fields the activity exposes. homeVideoTap builds Home, taps its first video and
 * returns the started Intent; playing builds PlayVideoActivity from that Intent and waits until
 * the player reports playing. The clip the backend serves lasts three seconds, and the duration
 * label, the seek positions and the control-hiding timings below depend on that length.
 */
package com.bradato.work.laptop313;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.recyclerview.widget.RecyclerView;

import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.PlayVideoActivity;
import com.bradato.work.laptop313.act.ProductViewActivity;
import com.bradato.work.laptop313.comp.LinearSeekbar;

import app.ui.dialog.ProductVideosSheet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

/** Home's video tap and the video screen: playback, play/pause, seek, controls, buy, error, release. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Before
    public void freshData() {
        Backend.reset();
    }

    @Test
    public void homeVideoTapPlaysTheVideoWithTitleAndCover() throws JSONException {
        Intent open = homeVideoTap();
        assertEquals(PlayVideoActivity.class.getName(), open.getComponent().getClassName());
        JSONObject data = new JSONObject(open.getStringExtra("data"));
        // The products shown with the video travel as a JSON array in the listProducts extra.
        assertEquals("Asus TUF Gaming F15", new JSONArray(open.getStringExtra("listProducts")).getJSONObject(0).getString("name"));

        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, open).setup().get();
        assertEquals(data.getString("title"), video.binding.txtTitle.getText().toString());
        Ui.until(() -> video.exoPlayer.isPlaying() && video.binding.imgProductCover.getDrawable() != null);
        assertEquals(Uri.parse(data.getString("video")), video.exoPlayer.getCurrentMediaItem().localConfiguration.uri);
        // The URL being a cache key shows playback goes through the video cache.
        assertTrue(video.videoCache.cache.getKeys().contains(data.getString("video")));
        // The duration label shows the three-second clip as 0:03.
        Ui.until(() -> "0:03".equals(video.binding.txtDUration.getText().toString()));
        // Ready hides the progress bar, buffering shows it again.
        Ui.until(() -> video.binding.progressBar.getVisibility() == View.GONE);
        // The listener is called directly to simulate buffering.
        video.onPlaybackStateChanged(Player.STATE_BUFFERING);
        Ui.until(() -> video.binding.progressBar.getVisibility() == View.VISIBLE);
    }

    @Test
    public void playButtonPausesAndResumesAndSwapsTheIcon() {
        PlayVideoActivity video = playing(homeVideoTap()).get();
        // The play button's drawable keeps a playing flag that follows the player.
        assertTrue(video.binding.playButtonView.drawable.playing);
        Ui.tap(video.binding.btnPlay);
        Ui.until(() -> !video.exoPlayer.isPlaying() && !video.binding.playButtonView.drawable.playing);
        // Pausing clears playWhenReady rather than only stopping output.
        assertFalse(video.exoPlayer.getPlayWhenReady());
        Ui.tap(video.binding.btnPlay);
        Ui.until(() -> video.exoPlayer.isPlaying() && video.binding.playButtonView.drawable.playing);
    }

    @Test
    public void seekbarFollowsTheFingerAndSeeksOnRelease() {
        PlayVideoActivity video = playing(homeVideoTap()).get();
        LinearSeekbar seekbar = video.binding.linearSeekbar;
        Ui.until(() -> "0:03".equals(video.binding.txtDUration.getText().toString()));
        // The seekbar has a width only after layout, which the touch positions are computed from.
        float width = seekbar.getWidth();
        assertTrue(width > 0);
        touch(seekbar, MotionEvent.ACTION_DOWN, 0);
        // Two thirds of the width over a 3000 ms clip is 2000 ms, so the label reads 0:02.
        touch(seekbar, MotionEvent.ACTION_MOVE, width * 2 / 3);
        // While held, only the label follows the finger; the progress tick leaves it alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("0:02", video.binding.txtPosition.getText().toString());
        // While the finger is down the player has not moved to the new position.
        assertTrue(video.exoPlayer.getCurrentPosition() < 1500);
        // Release at half the width seeks to 1500 ms, half of 3000, and sets the bar's progress to
        // 0.5.
        touch(seekbar, MotionEvent.ACTION_UP, width / 2);
        assertEquals(1500, video.exoPlayer.getCurrentPosition());
        assertEquals(0.5f, seekbar.getProgressValue(), 0.01f);
        // After the seek the label follows playback again from 0:01.
        Ui.until(() -> "0:01".equals(video.binding.txtPosition.getText().toString()));
    }

    @Test
    public void tapTogglesControlsWhichHideAfterThreeSecondsOfPlaying() {
        PlayVideoActivity video = playing(homeVideoTap()).get();
        View controls = video.binding.layControl;
        // Playback is paused first, so the auto-hide timer does not hide the controls during the
        // toggle checks.
        Ui.tap(video.binding.btnPlay);
        Ui.until(() -> !video.exoPlayer.isPlaying());
        // The first tap hides the controls and the second shows them again at full alpha.
        Ui.tap(video.binding.layClick);
        Ui.until(() -> controls.getVisibility() == View.GONE);
        Ui.tap(video.binding.layClick);
        Ui.until(() -> controls.getVisibility() == View.VISIBLE && controls.getAlpha() == 1f);
        // Paused, the controls stay up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, controls.getVisibility());
        // The 3 s clip ends with the countdown, so the player's "playing again" is given directly.
        video.onIsPlayingChanged(true);
        // 2.9 s after playing resumes the controls still show and at 3.4 s they are gone, which
        // puts the hide delay at 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.VISIBLE, controls.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, controls.getVisibility());
    }

    @Test
    public void buyListsTheVideosProductsAndARowOpensTheProduct() {
        PlayVideoActivity video = playing(homeVideoTap()).get();
        Ui.tap(video.binding.btnBuy);
        // The buy sheet is added under the tag bs.
        ProductVideosSheet sheet = (ProductVideosSheet) video.getSupportFragmentManager().findFragmentByTag("bs");
        RecyclerView list = sheet.binding.list;
        Ui.until(() -> list.getChildCount() == 1);
        assertEquals("Asus TUF Gaming F15", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        Ui.tap(list.getChildAt(0));
        Intent product = Ui.started();
        assertEquals(ProductViewActivity.class.getName(), product.getComponent().getClassName());
        // The row opens the product screen with the product's id as the p_id extra.
        assertEquals("6", product.getStringExtra("p_id"));
    }

    @Test
    public void withoutProductsBuyStaysHiddenThroughTheControls() {
        Intent open = homeVideoTap();
        // Without listProducts there is nothing to buy, so the buy button must stay hidden.
        open.removeExtra("listProducts");
        PlayVideoActivity video = playing(open).get();
        assertEquals(View.GONE, video.binding.btnBuy.getVisibility());
        Ui.tap(video.binding.layClick);
        Ui.tap(video.binding.layClick);
        Ui.until(() -> video.binding.layControl.getVisibility() == View.VISIBLE);
        // Showing the controls again does not bring the buy button back.
        assertEquals(View.GONE, video.binding.btnBuy.getVisibility());
    }

    @Test
    public void playerErrorEndsTheScreen() {
        Intent open = homeVideoTap();
        // The backend does not serve missing.mp4, so the player fails to load it.
        open.putExtra("data", open.getStringExtra("data").replace("demo.mp4", "missing.mp4"));
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, open).setup().get();
        Ui.until(video::isFinishing);
        assertTrue(video.exoPlayer.getPlayerError() != null);
    }

    @Test
    public void leavingPausesOnlyPlaybackItStopped() {
        ActivityController<PlayVideoActivity> screen = playing(homeVideoTap());
        PlayVideoActivity video = screen.get();
        // Leaving the screen stops playback and coming back restarts it.
        screen.pause();
        assertFalse(video.exoPlayer.getPlayWhenReady());
        screen.resume();
        assertTrue(video.exoPlayer.getPlayWhenReady());
        // After the user pauses with the play button, pause and resume leave playback stopped.
        Ui.tap(video.binding.btnPlay);
        screen.pause().resume();
        assertFalse(video.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void closingReleasesPlayerAndCacheSoTheNextVideoOpens() {
        Intent open = homeVideoTap();
        ActivityController<PlayVideoActivity> first = playing(open);
        first.pause().stop().destroy();
        // Destroying the screen releases the player.
        assertTrue(first.get().exoPlayer.isReleased());
        // The cache folder's lock is freed, which a second SimpleCache on the same folder needs.
        assertFalse(SimpleCache.isCacheFolderLocked(new File(first.get().getCacheDir(), "video")));
        // Opening the same video again reaches playing only if the previous screen gave up player
        // and cache.
        playing(open);
    }

    /** Home, its video carousel, a tap on the first video: the Intent the app starts. */
    private static Intent homeVideoTap() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView videos = home.findViewById(R.id.listVideos);
        // The carousel fills asynchronously, so the test waits for its first card.
        Ui.until(() -> videos.getChildCount() > 0);
        Ui.tap(videos.getChildAt(0).findViewById(R.id.cardBack));
        return Ui.started();
    }

    private static ActivityController<PlayVideoActivity> playing(Intent open) {
        ActivityController<PlayVideoActivity> screen = Robolectric.buildActivity(PlayVideoActivity.class, open).setup();
        Ui.until(() -> screen.get().exoPlayer.isPlaying());
        return screen;
    }

    private static void touch(View view, int action, float x) {
        // Down and event time 0, y fixed at 1 and no meta state; only the action and x vary
        // between calls.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 1, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
