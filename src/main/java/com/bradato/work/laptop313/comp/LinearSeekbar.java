/*
 * Paints a translucent fill across the card whose width follows a 0..1 progress, and turns touches
 * on it into video scrubbing for PlayVideoActivity through the registered callback. A press
 * cancels the activity's pending auto-hide and locks the controls. Dragging updates the fill and
 * the position label without seeking. Release seeks the player to the touched fraction and
 * unlocks, and a cancel unlocks without seeking. animateBottomInset separately animates an int
 * between two inset sizes.
 */
package com.bradato.work.laptop313.comp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;

import tasks.DeferredScreenTask;

import androidx.media3.common.Player;

import com.google.android.material.card.MaterialCardView;
import com.bradato.work.laptop313.AppCompanion;
import com.bradato.work.laptop313.R;
import com.bradato.work.laptop313.act.PlayVideoActivity;

import app.PlayVideoCallback;

import widget.InsetAnimationListener;
import widget.ProgressCallback;

import app.shop.ui.StrokeWidthUpdater;

import androidx.core.graphics.ColorUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.PlayerBinding;

public final class LinearSeekbar extends MaterialCardView {

    public final Paint paint;
    /**
     * animateBottomInset only starts an animation when this differs from its collapse argument.
     */
    public boolean expanded;
    /**
     * Fraction of the width filled by dispatchDraw, kept within 0..1 by setProgressValue.
     */
    public float progress;
    public int baseInsetSize;
    public int bottomInsetSize;
    public ProgressCallback callbackListener;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // getAction is compared unmasked, so multi-pointer actions carry index bits, fall to
        // default and are not consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ProgressCallback callback = callbackListener;
                if (callback != null) {
                    // The listener must be a PlayVideoCallback; the cast throws ClassCastException
                    // for any other ProgressCallback.
                    PlayVideoCallback playVideoCallback = (PlayVideoCallback) callback;
                    PlayVideoActivity activity = playVideoCallback.activity;

                    // Pause auto-hide while dragging
                    activity.autoHideHandler.removeCallbacks(activity.autoHideRunnable);
                    activity.controlsLocked = true;
                }
                // Consuming DOWN is what makes this view receive the following MOVE and UP events.
                return true;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float width = (float) getWidth();
                // This equals x / width, kept within the bar. For example, x = 270 on a 1080 px bar
                // gives 0.25.
                float fraction = Math.max(0F, Math.min(1F, x * 100.0F / width / 100.0F));
                setProgressValue(fraction);

                callback = callbackListener;
                if (callback != null) {
                    PlayVideoCallback playVideoCallback = (PlayVideoCallback) callback;
                    PlayVideoActivity activity = playVideoCallback.activity;
                    Player player = activity.exoPlayer;
                    float duration = player.getDuration();
                    // The seek target is fraction times duration; for example 0.25 of a 200000 ms
                    // video seeks to 50000 ms.
                    player.seekTo((long) (fraction * 100 / 100 * duration));

                    // Resume auto-hide if appropriate
                    activity.controlsLocked = false;
                    Player playerState = activity.exoPlayer;
                    // Rescheduled only while playing; a paused player leaves the timer cancelled
                    // since the press.
                    if (playerState.isPlaying()) {
                        activity.scheduleAutoHide();
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                width = (float) getWidth();
                fraction = Math.max(0F, Math.min(1F, x * 100.0F / width / 100.0F));
                setProgressValue(fraction);

                ProgressCallback callback2 = callbackListener;
                if (callback2 != null) {
                    PlayVideoCallback playVideoCallback = (PlayVideoCallback) callback2;
                    PlayVideoActivity activity = playVideoCallback.activity;
                    Player player = activity.exoPlayer;
                    float duration = player.getDuration();
                    // Only the position label follows the finger here; the player is not seeked
                    // until ACTION_UP.
                    float seekPos = fraction * 100 * duration / 100;

                    PlayerBinding binding = activity.binding;
                    String formattedTime = AppCompanion.formatPlayTime((long) seekPos);
                    binding.txtPosition.setText(formattedTime);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture unlocks the controls as a release does, without seeking.
                callback = callbackListener;
                if (callback != null) {
                    PlayVideoActivity activity = ((PlayVideoCallback) callback).activity;
                    activity.controlsLocked = false;
                    if (activity.exoPlayer.isPlaying()) {
                        activity.scheduleAutoHide();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    public LinearSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Opaque white until a styled color replaces it.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.FILL);
        // Starts 30% filled, with a bottom inset size of 30.
        this.progress = 0.3F;
        this.bottomInsetSize = 30;

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LinearSeekbar);

            int attColor = array.getColor(R.styleable.LinearSeekbar_seekbarColor, Color.WHITE);

            // Alpha 120 of 255 leaves the styled colour a little over half transparent; with no
            // attrs the fill stays opaque white.
            int convertColor = ColorUtils.setAlphaComponent(attColor,120);

            this.paint.setColor(convertColor);

            array.recycle();
        }
        // Posting runs the task on the UI thread after construction rather than inside it.
        this.post(new DeferredScreenTask(24, this));

    }

    public final void animateBottomInset(boolean collapse) {
        // A call whose collapse equals expanded does nothing; with collapse true the value runs
        // from baseInsetSize to bottomInsetSize, otherwise the reverse.
        if (expanded != collapse) {
            ValueAnimator animator;
            if (collapse) {
                animator = ValueAnimator.ofInt(new int[]{baseInsetSize, bottomInsetSize});
            } else {
                animator = ValueAnimator.ofInt(new int[]{bottomInsetSize, baseInsetSize});
            }

            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each animated value goes to StrokeWidthUpdater and the run's lifecycle to
            // InsetAnimationListener, both given this view.
            animator.addUpdateListener(new StrokeWidthUpdater(5, this));
            animator.addListener(new InsetAnimationListener(this, collapse));
            animator.start();
        }

    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Drawn before super.dispatchDraw so the card's children paint over it; progress 0.25 on a
        // 1080 px card fills 0 to 270 px.
        canvas.drawRect(0.0F, 0.0F, getWidth() * progress, getHeight(), paint);
        super.dispatchDraw(canvas);
    }

    public final float getProgressValue() {
        return progress;
    }

    public final void setProgressValue(float value) {
        // Clamp value between 0 and 1
        progress = Math.max(0.0F, Math.min(1.0F, value));
        // invalidate schedules a redraw, so dispatchDraw paints the new width.
        invalidate();
    }

    public final int getBottomInsetSize() {
        return bottomInsetSize;
    }

    public final void setBottomInsetSize(int bottomInsetSize) {
        // Stores the size only; it takes effect at the next animateBottomInset.
        this.bottomInsetSize = bottomInsetSize;
    }

    public final void setCallbackListener(ProgressCallback callback) {
        // Rejects null, so this setter can replace the listener but not clear it.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callbackListener = callback;
    }

}
