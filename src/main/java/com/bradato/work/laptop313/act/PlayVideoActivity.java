package com.bradato.work.laptop313.act;

import app.support.DebouncedClickListener;

import android.animation.ValueAnimator;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.v_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;

import b1.a0_2;
import b1.a1_2;
import b1.c0_2;
import b1.c1_2;
import b1.d1_2;
import b1.e1_2;
import b1.f1_2;
import b1.h0_2;
import b1.k0_2;
import b1.p0_2;
import b1.q1_2;
import b1.r;
import b1.t1_2;
import b1.v0_2;
import b1.v1_2;
import b1.w1_2;

import anim.AnimationConfig;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.p_2;
import com.google.android.gms.internal.measurement.k3_2;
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

import e1.o_2;
import e1.z_2;

import app.checkout.BaseActivity;
import app.checkout.DimensionUtil;
import app.checkout.PlayVideoClickListener;
import app.checkout.PlayVideoLambda;
import app.checkout.PlayVideoRunnable;
import app.checkout.PlayVideoSeekbarListener;

import anim.FadeAnimator;

import app.shop.ui.StrokeWidthUpdater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import k1.q0_2;
import k1.s0_2;
import k1.w0_2;
import k1.x_2;
import k1.y_2;

import me.dratadex.fblur.rt.CoordinatorBlur;

import n1.i_2;
import n1.q_2;

import p9.k_2;

import q1.d0_2;
import q1.l0_2;

import s7.n_2;

import graphics.PlayPauseDrawable;

import ui.PlayerBinding;

import w1.l_2;

import z7.a_2;

/**
 * Screen that plays a single video from the "data" extra, with auto-hiding controls and an
 * optional buy button when "listProducts" is present. It receives player events through e1_2; most
 * of them are ignored.
 */
public final class PlayVideoActivity extends BaseActivity implements e1_2 {
    public static final int startPosition = 0;
    public PlayerBinding binding;
    public y_2 exoPlayer;
    public v_2 cacheAlgorithm;
    public ModelVideo modelVideo;
    public ArrayList<ModelProduct> products;
    /**
     * Set only in onPause and cleared only in onResume.
     */
    public boolean resumePlayback;
    public boolean controlsLocked;
    public Handler progressHandler;
    public Handler autoHideHandler;
    public boolean autoHideEnabled = true;
    public final PlayVideoRunnable progressUpdater = new PlayVideoRunnable(this, 0);
    public final PlayVideoRunnable autoHideRunnable = new PlayVideoRunnable(this, 1);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_play_video, null, false);
        CoordinatorBlur root = null;
        // Every child view is required; the id of the first missing one is reported
        int id = R.id.appbarLayout;
        AppBarLayout appbarLayout = (AppBarLayout) k3_2.n(view, id);
        if (appbarLayout != null) {
            id = R.id.btnBuy;
            MaterialCardView btnBuy = (MaterialCardView) k3_2.n(view, id);
            if (btnBuy != null) {
                id = R.id.btnPlay;
                MaterialCardView btnPlay = (MaterialCardView) k3_2.n(view, id);
                if (btnPlay != null) {
                    id = R.id.imgProductCover;
                    AppCompatImageView imgProductCover = (AppCompatImageView) k3_2.n(view, id);
                    if (imgProductCover != null) {
                        id = R.id.layBottom;
                        LinearLayoutCompat layBottom = (LinearLayoutCompat) k3_2.n(view, id);
                        if (layBottom != null) {
                            id = R.id.layClick;
                            CoordinatorLayout layClick = (CoordinatorLayout) k3_2.n(view, id);
                            if (layClick != null) {
                                id = R.id.layControl;
                                CoordinatorLayout layControl = (CoordinatorLayout) k3_2.n(view, id);
                                if (layControl != null) {
                                    id = R.id.linearSeekbar;
                                    LinearSeekbar linearSeekbar = (LinearSeekbar) k3_2.n(view, id);
                                    if (linearSeekbar != null) {
                                        id = R.id.playButtonView;
                                        PlayPauseButton playButtonView = (PlayPauseButton) k3_2.n(view, id);
                                        if (playButtonView != null) {
                                            id = R.id.playerView;
                                            PlayerView playerView = (PlayerView) k3_2.n(view, id);
                                            if (playerView != null) {
                                                id = R.id.progressBar;
                                                CircularProgressIndicator progressBar =
                                                        (CircularProgressIndicator) k3_2.n(view, id);
                                                if (progressBar != null) {
                                                    id = R.id.toolbar;
                                                    MaterialToolbar toolbar = (MaterialToolbar) k3_2.n(view, id);
                                                    if (toolbar != null) {
                                                        id = R.id.txtDUration;
                                                        MaterialTextView txtDuration = (MaterialTextView) k3_2.n(view, id);
                                                        if (txtDuration != null) {
                                                            id = R.id.txtPosition;
                                                            MaterialTextView txtPosition = (MaterialTextView) k3_2.n(view, id);
                                                            if (txtPosition != null) {
                                                                id = R.id.txtTitle;
                                                                MaterialTextView txtTitle = (MaterialTextView) k3_2.n(view, id);
                                                                if (txtTitle != null) {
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
        // root is assigned only after every view was found, so null here means one lookup failed,
        // and id still holds the id of that view.
        if (root == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        setContentView(root);
        callback = new PlayVideoLambda(this, 0);
        autoHideHandler = new Handler(getMainLooper());
        progressHandler = new Handler(getMainLooper());
        cacheAlgorithm = new v_2(7);

        PlayPauseButton playButton = (PlayPauseButton) binding.playButtonView;
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true so typedValue.data holds the final colour value rather than a
        // reference to one.
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        playButton.setIconTint(typedValue.data);
        ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new PlayVideoClickListener(this, 0));

        // modelVideo is dereferenced below with no null check, so the "data" extra must always
        // yield a video.
        Object modelVideoObject = new n_2().b(ModelVideo.class, getIntent().getStringExtra("data"));
        modelVideo = (ModelVideo) modelVideoObject;
        // products stays null when "listProducts" is absent. animateBuyButton checks the same
        // extra, so the hidden buy button is never animated back in.
        if (getIntent().hasExtra("listProducts")) {
            Object object_0 = new n_2().c(getIntent().getStringExtra("listProducts"),  a_2.a(ModelProduct.class).b);

            products = (ArrayList) object_0;
        } else {
            View buyButton = binding.btnBuy;
            buyButton.setVisibility(View.GONE);
        }
        binding.txtTitle.setText(modelVideo.getTitle());
        p_2 requestManager = b_2.b(this).c(this);
        m_2 requestBuilder = requestManager.m(modelVideo.getProduct_image());
        AppCompatImageView appCompatImageView = binding.imgProductCover;
        requestBuilder.u(appCompatImageView).l();

        k1.n_2 playerBuilder = new k1.n_2(this);
        // Both checks read u while it is still false. Setting u to true must stay after them, or
        // the second check would see true.
        com.bumptech.glide.c_2.i(!playerBuilder.u);
        playerBuilder.k = true;
        com.bumptech.glide.c_2.i(!playerBuilder.u);
        playerBuilder.u = true;
        exoPlayer = new y_2(playerBuilder);


        exoPlayer.l.a(this);
        PlayerView playerView = (PlayerView) binding.playerView;
        playerView.setPlayer(exoPlayer);

        y_2 exoPlayer = this.exoPlayer;
        v_2 cacheAlgorithm = this.cacheAlgorithm;
        Uri uri = Uri.parse(modelVideo.getVideo());

        // Progressive media source reading through the cache data source
        i1.e_2 g = (i1.e_2) cacheAlgorithm.g;
        l_2 extractorsFactory = new l_2();
        a7.a_2 createProgressiveMediaSource = new a7.a_2(11, extractorsFactory);

        i_2 drmSessionManagerProvider = new i_2(0);
        t1.h_2 defaultLoadErrorHandlingPolicy = new t1.h_2(-1);

        p0_2 emptyMediaItem = p0_2.A;

        c0_2 mediaItemBuilder = new c0_2();
        mediaItemBuilder.d = uri;
        p0_2 mediaItem = mediaItemBuilder.a();
        mediaItem.v.getClass();
        k0_2 localConfiguration = mediaItem.v;
        Object tag = localConfiguration.B;

        h0_2 drmConfiguration = localConfiguration.w;
        q_2 drmSessionManager;
        // Without a DRM configuration, or when z_2.a is below 18, the fixed q_2.l is used and the
        // provider is not touched.
        if (drmConfiguration != null && z_2.a >= 18) {
            // The provider remembers the last DRM configuration in c and its manager in d. A new
            // manager is built only when the configuration differs, so repeated items with the
            // same configuration share one manager.
            synchronized (drmSessionManagerProvider.b) {
                if (!z_2.a(drmConfiguration, (h0_2) drmSessionManagerProvider.c)) {
                    drmSessionManagerProvider.c = drmConfiguration;
                    drmSessionManagerProvider.d = drmSessionManagerProvider.b(drmConfiguration);
                }
                drmSessionManager = (q_2) drmSessionManagerProvider.d;
                drmSessionManager.getClass();
            }
        } else {
            drmSessionManager = q_2.l;
        }

        // 1048576 is 1024 × 1024.
        d0_2 mediaSource = new d0_2(mediaItem, g, createProgressiveMediaSource,
                drmSessionManager, defaultLoadErrorHandlingPolicy, 1048576);

        // Replace the player's playlist with the single media source
        exoPlayer.Y();

        List list = Collections.singletonList(mediaSource);


        exoPlayer.Y();
        exoPlayer.Y();
        exoPlayer.C(exoPlayer.e0);
        exoPlayer.y();
        exoPlayer.F += 1;
        ArrayList mediaItems = exoPlayer.o;

        if (!mediaItems.isEmpty()) {
            int size = mediaItems.size();
            // Items are removed from the end so the ArrayList never shifts the remaining elements
            // down, and each removal costs constant time.
            for (int index = size - 1; index >= 0; --index) {
                mediaItems.remove(index);
            }

            l0_2 shuffleOrder = exoPlayer.K;
            int removedCount = size;
            int[] indices = shuffleOrder.b;
            int[] newIndices = new int[indices.length - removedCount];
            int skipped = 0;
            // Shuffle entries that point at removed items (0 up to size - 1) are dropped, and
            // higher ones move down by removedCount. For example, {3, 1, 0, 2} with 2 items
            // removed becomes {1, 0}: 3 becomes 1, 2 becomes 0, and 1 and 0 are skipped. Negative
            // entries are kept unchanged.
            for (int position = 0; position < indices.length; position++) {
                int value = indices[position];
                if (value >= 0 && value < size) {
                    ++skipped;
                } else {
                    int target = position - skipped;
                    if (value >= 0) {
                        value -= removedCount;
                    }

                    newIndices[target] = value;
                }
            }

            // The new order's Random is seeded from the old order's Random, so the shuffle
            // sequence carries on from the previous one rather than starting fresh.
            exoPlayer.K = new l0_2(newIndices, new Random(shuffleOrder.a.nextLong()));
        }

        ArrayList holders = new ArrayList<>();

        for (int i = 0; i < list.size(); i += 1) {
            q1.a_2 source = (q1.a_2) list.get(i);
            q0_2 holder = new q0_2(source, exoPlayer.p);
            holders.add(holder);
            Object uid = holder.b;
            q1.l_2 timeline = holder.a.o;
            // The list was emptied just above, so offset 0 puts the new items first, in the order
            // the sources were given.
            mediaItems.add(i + 0, new x_2(timeline, uid));
        }

        exoPlayer.K = exoPlayer.K.a(holders.size());


        w0_2 playlist = new w0_2(mediaItems, exoPlayer.K);

        boolean playlistEmpty = playlist.p();
        int windowCount = playlist.x;
        if (!playlistEmpty && -1 >= windowCount) {
            throw new a0_2();
        }

        int startIndex = playlist.a(exoPlayer.E);

        // -9223372036854775807L equals Long.MIN_VALUE + 1; the same value is passed again below as
        // the requested start position.
        s0_2 playbackInfo = exoPlayer.J(exoPlayer.e0, playlist, exoPlayer.K(playlist, startIndex, -9223372036854775807L));

        int playbackState = playbackInfo.e;

        // The state returned by J is overridden only when a start index exists and the state is
        // not 1. It becomes 2 when the index lies inside a non-empty playlist, and 4 otherwise.
        if (startIndex != -1 && playbackState != 1) {
            if (!playlist.p() && startIndex < windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }

        s0_2 newPlaybackInfo = playbackInfo.g(playbackState);

        long startPositionUs = z_2.C(-9223372036854775807L);
        l0_2 shuffleOrder = exoPlayer.K;

        exoPlayer.k.B.a(17, new k1.a0_2(holders, shuffleOrder, startIndex, startPositionUs)).a();
        exoPlayer.W(newPlaybackInfo, 0, 1,
                !exoPlayer.e0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.e0.a.p(), 4,
                exoPlayer.z(newPlaybackInfo), -1, false);

        // Prepare and start playback
        exoPlayer.M();
        exoPlayer.Y();
        int focusResult = exoPlayer.z.e(exoPlayer.F(), true);
        exoPlayer.V(focusResult, focusResult != 1 ? 2 : 1, true);

        // Both handlers are created above on the main looper, so the updater is posted after they
        // exist and runs on the UI thread.
        progressHandler.postDelayed(progressUpdater, 50L);


        ((LinearSeekbar) binding.linearSeekbar).setCallbackListener(new PlayVideoSeekbarListener(this));
        binding.btnPlay.setOnClickListener(new PlayVideoClickListener(this, 1));

        View layClick = binding.layClick;
        PlayVideoLambda onSafeClick = new PlayVideoLambda(this, 1);
        k_2 safeClickListener = new k_2();
        // Taps on the click layer closer than 300 ms apart reach onSafeClick only once.
        layClick.setOnClickListener(new DebouncedClickListener(safeClickListener, 300, onSafeClick));

        binding.btnBuy.setOnClickListener(new PlayVideoClickListener(this, 2));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused here only if it was playing, and resumePlayback records that.
        // onResume therefore restarts only playback that onPause stopped, and a video the user
        // paused stays paused.
        if (exoPlayer.h()) {
            y_2 exoPlayer = this.exoPlayer;

            exoPlayer.Y();
            int i = exoPlayer.F();
            int l = exoPlayer.z.e(i, false);
            exoPlayer.V(l, 1, false);
            resumePlayback = true;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // resumePlayback is cleared after restarting, so a second onResume without a pause in
        // between does nothing.
        if (resumePlayback) {
            y_2 exoPlayer = this.exoPlayer;
            exoPlayer.Y();
            int i = exoPlayer.z.e(exoPlayer.F(), true);
            exoPlayer.V(i, i != 1 ? 2 : 1, true);
            resumePlayback = false;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        y_2 exoPlayer = this.exoPlayer;
        exoPlayer.Y();
        exoPlayer.z.e(1, exoPlayer.E());
        exoPlayer.T(null);

        Object emptyCueGroup = d1.c_2.v;
        s6.w0_2 emptyCues = s6.w0_2.y;
        long currentPosition = exoPlayer.e0.r;
        exoPlayer.Z = new d1.c_2(emptyCues);

        // Release the player
        y_2 player = this.exoPlayer;

        StringBuilder sb = new StringBuilder("Release ")
                .append(Integer.toHexString(System.identityHashCode(player)))
                .append(" [AndroidXMedia3/1.1.0] [").append(z_2.e).append("] [");

        HashSet registeredModules = b1.q0_2.a;
        String modules;
        synchronized (b1.q0_2.class) {
            modules = b1.q0_2.b;
        }

        o_2.e("ExoPlayerImpl", sb.append(modules).append("]").toString());
        player.Y();
        // keepSessionIdAudioTrack is released only when z_2.a is below 21. Otherwise it is left
        // untouched.
        if (z_2.a < 21) {
            AudioTrack keepSessionIdAudioTrack = player.N;
            if (keepSessionIdAudioTrack != null) {
                keepSessionIdAudioTrack.release();
                player.N = null;
            }

        }

        player.y.h(false);
        player.A.f(false);
        player.B.f(false);
        k1.d_2 audioFocusManager = player.z;

        audioFocusManager.c = null;
        audioFocusManager.a();
        if (!player.k.y()) {
            player.l.l(10, new q1_2(9));
        }

        player.l.k();
        player.i.a.removeCallbacksAndMessages(null);
        t1.c_2 bandwidthMeter = player.s;
        l1.a_2 analyticsCollector = player.q;
        ((t1.g_2) bandwidthMeter).b.B(analyticsCollector);

        s0_2 playbackInfo = player.e0;
        // When playbackInfo.o is set, the info is replaced by a() before being moved to state 1.
        if (playbackInfo.o) {
            player.e0 = playbackInfo.a();
        }
        s0_2 idlePlaybackInfo = player.e0.g(1);
        player.e0 = idlePlaybackInfo;
        s0_2 resetPlaybackInfo = idlePlaybackInfo.b(idlePlaybackInfo.b);
        player.e0 = resetPlaybackInfo;
        // The reset info takes r as its p, and q is zeroed, before analytics and the surface are
        // released.
        resetPlaybackInfo.p = resetPlaybackInfo.r;
        player.e0.q = 0L;

        l1.w_2 analyticsListener = (l1.w_2) player.q;
        e1.v_2 listenerHandler = analyticsListener.B;
        com.bumptech.glide.c_2.j(listenerHandler);
        listenerHandler.c(new androidx.activity.b_2(5, analyticsListener));

        player.h.a();
        player.O();
        Surface surface = player.P;
        // The surface is released and the field cleared, so a second pass through this code does
        // not release it twice.
        if (surface != null) {
            surface.release();
            player.P = null;
        }

        player.Z = d1.c_2.v;

        // The media source was built on cacheAlgorithm.g, so the cache is cleaned up only after
        // the player has been released.
        v_2 cacheAlgorithm = this.cacheAlgorithm;

        cacheAlgorithm.v();
    }

    /**
     * Restarts the 3 s auto-hide countdown. A second call before it fires replaces the pending one
     * instead of adding another.
     */
    public void scheduleAutoHide() {
        autoHideHandler.removeCallbacks(autoHideRunnable);
        // This drops every pending message on autoHideHandler, so that handler must carry nothing
        // but the auto-hide task.
        autoHideHandler.removeCallbacksAndMessages(null);
        autoHideHandler.postDelayed(autoHideRunnable, 3000L);
    }

    @Override
    public void O(boolean isPlaying) {
        // While paused, the pending auto-hide is cancelled so the controls stay up. Each switch to
        // playing starts a fresh countdown.
        if (!isPlaying) {
            autoHideHandler.removeCallbacks(autoHideRunnable);
        } else {
            scheduleAutoHide();
        }

        PlayPauseDrawable playPauseDrawable = ((PlayPauseButton) binding.playButtonView).drawable;
        // The drawable is touched only on a real change, so repeated callbacks with the same state
        // do not reset startTime and restart the icon animation.
        if (playPauseDrawable.playing != isPlaying) {
            playPauseDrawable.playing = isPlaying;
            playPauseDrawable.startTime = AnimationUtils.currentAnimationTimeMillis();
            playPauseDrawable.invalidateSelf();
        }
    }

    public void showControls() {
        ((LinearSeekbar) binding.linearSeekbar).setShown(true);

        int style = AnimationConfig.style;
        FadeAnimator.animateFade((CoordinatorLayout) binding.layControl, true);
        // autoHideEnabled is set false whenever the controls are shown. It starts as true.
        autoHideEnabled = false;
        animateBuyButton(true);
    }

    /**
     * Fades the buy button and animates its bottom margin. Showing moves the margin from its
     * current value to 0. Hiding moves it to applyDimension(1, 70) plus systemBarInsets[1]; if
     * that returns 210 and the inset is 63, the target is 273.
     */
    public void animateBuyButton(boolean visible) {
        if (getIntent().hasExtra("listProducts")) {
            int style = AnimationConfig.style;
            FadeAnimator.animateFade(binding.btnBuy, visible);

            ViewGroup.MarginLayoutParams params = null;
            ViewGroup.LayoutParams layoutParams = binding.btnBuy.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            // Layout params without margins start the animation from 0. Starting from the current
            // margin lets an interrupted animation continue from where it stopped.
            int bottomMargin = params != null ? params.bottomMargin : 0;

            ValueAnimator animator = ValueAnimator.ofInt(
                    visible ? new int[]{
                            bottomMargin, 0
                    } : new int[]{
                            bottomMargin,
                            (int) DimensionUtil.applyDimension(1, 70) + systemBarInsets[1]
                    }
            );

            // Add a lambda listener
            animator.addUpdateListener(new StrokeWidthUpdater(3, this));

            animator.start();
        }

    }

    @Override
    public void l() {

    }

    @Override
    public void w(v0_2 playerError) {
    }

    @Override
    public void y() {

    }

    @Override
    public void C(boolean isLoading) {

    }

    @Override
    public void e(int playbackState) {
        // Only states 2 and 3 change the progress bar; every other state leaves it as it is.
        switch (playbackState) {
            case 2: {
                int style = AnimationConfig.style;
                FadeAnimator.animateFade(binding.progressBar, false);
                break;
            }
            case 3: {
                int style = AnimationConfig.style;
                FadeAnimator.animateFade(binding.progressBar, true);
                break;
            }
        }

    }

    @Override
    public void x(boolean isPlaying) {

    }

    @Override
    public void G(int i, boolean b) {

    }

    @Override
    public void o(k1.m_2 error) {

    }

    /**
     * Any error of this type closes the screen.
     */
    @Override
    public void P(k1.m_2 error) {
        finish();
    }

    @Override
    public void A(p0_2 mediaItem, int reason) {

    }

    @Override
    public void s(int width, int height) {

    }

    @Override
    public void n(d1_2 playbackParameters) {

    }

    @Override
    public void f(b1.s0_2 queue) {

    }

    @Override
    public void D(List metadata) {

    }

    @Override
    public void u(r videoSize) {

    }

    @Override
    public void t(int i) {

    }

    @Override
    public void H(int i, boolean b) {

    }

    @Override
    public void M(a1_2 cue) {

    }

    @Override
    public void b(int i) {

    }

    @Override
    public void p(boolean b) {

    }

    @Override
    public void i(int i) {

    }

    @Override
    public void z(w1_2 tracks) {

    }

    @Override
    public void E(int reason, f1_2 oldPosition, f1_2 newPosition) {

    }

    @Override
    public void I(c1_2 mediaMetadata) {

    }

    @Override
    public void c(t1_2 playWhenReady) {

    }

    @Override
    public void K() {

    }

    @Override
    public void q(d1.c_2 audioAttributes) {

    }

    @Override
    public void J(v1_2 videoSize) {

    }
}
