/*
 * Draws the glyph as two quadrilaterals whose eight corners are interpolated between the PLAY and
 * PAUSE tables by the time since startTime. The caller flips playing, sets startTime and
 * invalidates. While the morph is unfinished, draw asks view to redraw on the next animation
 * frame, so view must be set before the first draw.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * The play/pause glyph of the video screen's button, filled with paint (and its glow): a play
 * triangle while not playing, two pause bars while playing, morphing for 200 ms from startTime.
 */
public final class GlowDrawable extends Drawable {
    // Corners of the glyph's two halves in a unit box, x then y: the play triangle split in two...
    private static final float[] PLAY = {0.2f, 0.1f, 0.55f, 0.3f, 0.55f, 0.7f, 0.2f, 0.9f,
            0.55f, 0.3f, 0.9f, 0.5f, 0.9f, 0.5f, 0.55f, 0.7f};
    // ...and the two pause bars.
    private static final float[] PAUSE = {0.15f, 0.1f, 0.4f, 0.1f, 0.4f, 0.9f, 0.15f, 0.9f,
            0.6f, 0.1f, 0.85f, 0.1f, 0.85f, 0.9f, 0.6f, 0.9f};

    public final int size;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    public ImageView view;
    public boolean playing;
    public long startTime;

    public GlowDrawable(int size) {
        this.size = size;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        // Morph progress from 0 to 1 over 200 ms, capped at 1. Example: 50 ms after startTime
        // gives t = 0.25.
        float t = Math.min(1f, (AnimationUtils.currentAnimationTimeMillis() - startTime) / 200f);
        // Sets the direction: with playing false, t = 0.25 gives 0.75, still most of the way
        // toward pause and heading back to play.
        float toPause = playing ? t : 1f - t;
        Rect bounds = getBounds();
        path.reset();
        // Each pass takes one x,y pair. Pairs 0 to 3 form the first shape and pairs 4 to 7 the
        // second, so i % 8 == 0 starts a shape and i % 8 == 6 closes it after its fourth corner.
        for (int i = 0; i < 16; i += 2) {
            float x = bounds.left + bounds.width() * (PLAY[i] + (PAUSE[i] - PLAY[i]) * toPause);
            float y = bounds.top + bounds.height() * (PLAY[i + 1] + (PAUSE[i + 1] - PLAY[i + 1]) * toPause);
            if (i % 8 == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            if (i % 8 == 6) {
                path.close();
            }
        }
        canvas.drawPath(path, paint);
        if (t < 1f) {
            view.postInvalidateOnAnimation();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
