/*
 * Plays a video in an ExoPlayer whose progressive media source reads through the data source held
 * by a SignInBindingOrVideoCache, and overlays controls and an optional buy button. onCreate must
 * run first: it looks up every child view, builds the PlayerBinding, parses the intent extras with
 * Gson, starts playback and wires the listeners. Player callbacks then drive the UI. Playing state
 * restarts or cancels a 3 s auto-hide timer and flips the play/pause drawable, buffering and ready
 * fade the progress bar, and any error closes the screen. Both Handlers run on the main looper,
 * and onDestroy releases the player before the cache.
 */
package com.bradato.work.laptop313.act;

import app.support.DebouncedClickListener;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import bindings.SignInBindingOrVideoCache;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.comp.LinearSeekbar;
import com.bradato.work.laptop313.comp.pb.PlayPauseButton;
import com.bradato.work.laptop313.models.ModelProduct;
import com.bradato.work.laptop313.models.ModelVideo;

import app.PlayVideoCallback;
import app.checkout.BaseActivity;
import app.checkout.DimensionUtil;
import app.checkout.PlayVideoClickListener;
import app.checkout.PlayVideoLambda;
import app.checkout.PlayVideoRunnable;

import heartbeat.AnimationCompat;

import app.shop.ui.StrokeWidthUpdater;

import java.util.ArrayList;

import com.google.gson.Gson;

import me.dratadex.fblur.rt.CoordinatorBlur;

import kotlin.jvm.internal.Ref;

import com.google.gson.reflect.TypeToken;

import drawable.GlowDrawable;

import ui.PlayerBinding;

/**
 * Screen that plays a single video from the "data" extra, with auto-hiding controls and an
 * optional buy button when "listProducts" is present. It receives player events as a
 * Player.Listener.
 */
public final class PlayVideoActivity extends BaseActivity implements Player.Listener {
    public static final int startPosition = 0;
    /**
     * Built only when every one of the fifteen child lookups succeeds; otherwise onCreate throws
     * before anything reads it.
     */
    public PlayerBinding binding;
    /**
     * Created in onCreate and released in onDestroy; onPause, onResume and the listener callbacks
     * assume it exists.
     */
    public ExoPlayer exoPlayer;
    /**
     * Its field g is cast to DataSource.Factory and feeds the media source, so it must stay alive
     * until the player is released.
     */
    public SignInBindingOrVideoCache videoCache;
    public ModelVideo modelVideo;
    public ArrayList<ModelProduct> products;
    /**
     * Set only when onPause stops a playing video, so a video the user paused stays paused after
     * the screen returns.
     */
    public boolean resumePlayback;
    public boolean controlsLocked;
    public Handler progressHandler;
    /**
     * scheduleAutoHide clears everything queued on this handler, which is why the progress task is
     * posted on progressHandler instead.
     */
    public Handler autoHideHandler;
    /**
     * Starts true; showControls sets it to false.
     */
    public boolean autoHideEnabled = true;
    /**
     * The two runnables are the same class with a different second constructor argument.
     * progressUpdater is first posted 50 ms into playback, and autoHideRunnable by
     * scheduleAutoHide after 3 s.
     */
    public final PlayVideoRunnable progressUpdater = new PlayVideoRunnable(this, 0);
    public final PlayVideoRunnable autoHideRunnable = new PlayVideoRunnable(this, 1);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches it once the lookups
        // have succeeded.
        View view = getLayoutInflater().inflate(R.layout.activity_play_video, null, false);
        // Stays null unless every lookup below succeeds, and that null is the failure signal
        // checked after the chain.
        CoordinatorBlur root = null;
        // Every child view is required; the id of the first missing one is reported
        int id = R.id.appbarLayout;
        AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appbarLayout != null) {
            id = R.id.btnBuy;
            MaterialCardView btnBuy = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (btnBuy != null) {
                id = R.id.btnPlay;
                MaterialCardView btnPlay = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                if (btnPlay != null) {
                    id = R.id.imgProductCover;
                    AppCompatImageView imgProductCover = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (imgProductCover != null) {
                        id = R.id.layBottom;
                        LinearLayoutCompat layBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                        if (layBottom != null) {
                            id = R.id.layClick;
                            CoordinatorLayout layClick = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                            if (layClick != null) {
                                id = R.id.layControl;
                                CoordinatorLayout layControl = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                                if (layControl != null) {
                                    id = R.id.linearSeekbar;
                                    LinearSeekbar linearSeekbar = (LinearSeekbar) ViewBindings.findChildViewById(view, id);
                                    if (linearSeekbar != null) {
                                        id = R.id.playButtonView;
                                        PlayPauseButton playButtonView = (PlayPauseButton) ViewBindings.findChildViewById(view, id);
                                        if (playButtonView != null) {
                                            id = R.id.playerView;
                                            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, id);
                                            if (playerView != null) {
                                                id = R.id.progressBar;
                                                CircularProgressIndicator progressBar =
                                                        (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    id = R.id.toolbar;
                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        id = R.id.txtDUration;
                                                        MaterialTextView txtDuration = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (txtDuration != null) {
                                                            id = R.id.txtPosition;
                                                            MaterialTextView txtPosition = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                            if (txtPosition != null) {
                                                                id = R.id.txtTitle;
                                                                MaterialTextView txtTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                if (txtTitle != null) {
                                                                    // The layout's root must be a CoordinatorBlur; any
                                                                    // other root type throws ClassCastException here.
                                                                    root = (CoordinatorBlur) view;
                                                                    binding = new PlayerBinding(root, appbarLayout, btnBuy,
                                                                            btnPlay, imgProductCover, layBottom, layClick,
                                                                            layControl, linearSeekbar, playButtonView,
                                                                            playerView, progressBar, toolbar, txtDuration,
                                                                            txtPosition, txtTitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id looked up, which is the first one missing. If btnPlay is
        // absent, the message names the btnPlay resource, not a later view.
        if (root == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        setContentView(root);
        // callback is not declared here, so it is inherited from BaseActivity.
        callback = new PlayVideoLambda(this, 0);
        autoHideHandler = new Handler(getMainLooper());
        progressHandler = new Handler(getMainLooper());
        videoCache = new SignInBindingOrVideoCache(7);

        PlayPauseButton playButton = binding.playButtonView;
        TypedValue typedValue = new TypedValue();
        // Passing true resolves theme references, so typedValue.data holds the final primary color
        // int used as the icon tint.
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        playButton.setIconTint(typedValue.data);
        binding.toolbar.setNavigationOnClickListener(new PlayVideoClickListener(this, 0));

        // The "data" extra must hold ModelVideo JSON, because the title, image and video URL below
        // are read from the parsed object with no null check.
        modelVideo = new Gson().fromJson(getIntent().getStringExtra("data"), ModelVideo.class);
        if (getIntent().hasExtra("listProducts")) {
            // A parameterized ArrayList<ModelProduct> type makes Gson build ModelProduct elements.
            // With a raw ArrayList it would produce generic map objects.
            products = new Gson().fromJson(getIntent().getStringExtra("listProducts"), TypeToken.getParameterized(ArrayList.class, ModelProduct.class).getType());
        } else {
            // Without the extra, products stays null and the buy button takes no space.
            binding.btnBuy.setVisibility(View.GONE);
        }
        binding.txtTitle.setText(modelVideo.getTitle());
        // clearOnDetach lets Glide clear this request when the image view detaches.
        Glide.with(this).load(modelVideo.getProduct_image()).into(binding.imgProductCover).clearOnDetach();

        exoPlayer = new ExoPlayer.Builder(this).build();


        // The listener is added before prepare, so the first buffering and ready transitions reach
        // this activity's callbacks.
        exoPlayer.addListener(this);
        PlayerView playerView = (PlayerView) binding.playerView;
        playerView.setPlayer(exoPlayer);

        Uri uri = Uri.parse(modelVideo.getVideo());

        // Progressive media source reading through the cache data source
        DataSource.Factory dataSourceFactory = (DataSource.Factory) videoCache.g;
        // setMediaSource replaces anything already set, so the player holds exactly this one item.
        exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri)));

        // Prepare and start playback
        exoPlayer.prepare();
        // play only requests playback. Once the player actually starts, onIsPlayingChanged(true)
        // arms the auto-hide timer.
        exoPlayer.play();

        // The progress task is first posted 50 ms after playback is requested.
        progressHandler.postDelayed(progressUpdater, 50L);


        binding.linearSeekbar.setCallbackListener(new PlayVideoCallback(this));
        binding.btnPlay.setOnClickListener(new PlayVideoClickListener(this, 1));

        View layClick = binding.layClick;
        PlayVideoLambda clickAction = new PlayVideoLambda(this, 1);
        // The last-click time is held in this LongRef, which only this listener sees and which
        // starts at 0.
        Ref.LongRef lastClickTime = new Ref.LongRef();
        // Taps on the click layer closer than 300 ms apart reach clickAction only once.
        layClick.setOnClickListener(new DebouncedClickListener(lastClickTime, 300, clickAction));

        // This listener is attached even without products, but the button is GONE in that case.
        binding.btnBuy.setOnClickListener(new PlayVideoClickListener(this, 2));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing a player that is already stopped leaves resumePlayback untouched, so onResume
        // will not start it.
        if (exoPlayer.isPlaying()) {
            exoPlayer.pause();
            resumePlayback = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumePlayback) {
            exoPlayer.play();
            resumePlayback = false;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop runs before release, and the cache is released only after both.
        exoPlayer.stop();

        // Release the player
        exoPlayer.release();

        // The media source was built on videoCache.g, so the cache is cleaned up only after
        // the player has been released.
        videoCache.release();
    }

    public void scheduleAutoHide() {
        // Clearing every pending item before posting makes repeated calls restart the countdown
        // instead of stacking. Calls at 0 s and 2 s give a single run at 5 s.
        autoHideHandler.removeCallbacks(autoHideRunnable);
        autoHideHandler.removeCallbacksAndMessages(null);
        autoHideHandler.postDelayed(autoHideRunnable, 3000L);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // A pause cancels the pending autoHideRunnable, and resumed playback restarts its full 3 s
        // delay.
        if (!isPlaying) {
            autoHideHandler.removeCallbacks(autoHideRunnable);
        } else {
            scheduleAutoHide();
        }

        GlowDrawable playPauseDrawable = binding.playButtonView.drawable;
        // Only a real change updates the drawable, so a repeated callback with the same state does
        // not restart its animation from a new startTime.
        if (playPauseDrawable.playing != isPlaying) {
            playPauseDrawable.playing = isPlaying;
            // startTime marks when the drawable's transition begins, and invalidateSelf asks for a
            // redraw so the change is drawn.
            playPauseDrawable.startTime = AnimationUtils.currentAnimationTimeMillis();
            playPauseDrawable.invalidateSelf();
        }
    }

    public void showControls() {
        binding.linearSeekbar.animateBottomInset(true);

        AnimationCompat.animateFade(binding.layControl, true);
        // showControls leaves the auto-hide timer pending. Only autoHideEnabled changes here.
        autoHideEnabled = false;
        animateBuyButton(true);
    }

    /**
     * Fades the buy button and animates its bottom margin. Showing moves the margin from its
     * current value to 0. Hiding moves it to 70 dp plus the bottom inset; if 70 dp is 210 px and
     * the inset is 63, the target is 273.
     */
    public void animateBuyButton(boolean visible) {
        // The intent extra is checked rather than the products field, so this matches the check
        // that hid the button in onCreate.
        if (getIntent().hasExtra("listProducts")) {
            AnimationCompat.animateFade(binding.btnBuy, visible);

            ViewGroup.MarginLayoutParams params = null;
            ViewGroup.LayoutParams layoutParams = binding.btnBuy.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            // Layout params without margins count as a current margin of 0, so the animation then
            // starts from 0.
            int bottomMargin = params != null ? params.bottomMargin : 0;

            ValueAnimator animator = ValueAnimator.ofInt(
                    visible ? new int[]{
                            bottomMargin, 0
                    } : new int[]{
                            bottomMargin,
                            (int) DimensionUtil.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70) + binding.linearSeekbar.getBottomInsetSize()
                    }
            );

            // Animates the buy button's bottom margin
            animator.addUpdateListener(new StrokeWidthUpdater(3, this));

            animator.start();
        }

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Only buffering and ready change the progress bar; every other state leaves it as it is.
        switch (playbackState) {
            case Player.STATE_BUFFERING: {
                AnimationCompat.animateFade(binding.progressBar, false);
                break;
            }
            case Player.STATE_READY: {
                AnimationCompat.animateFade(binding.progressBar, true);
                break;
            }
        }

    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Any playback error closes the screen, and onDestroy then stops and releases the player
        // and the cache.
        finish();
    }
}
