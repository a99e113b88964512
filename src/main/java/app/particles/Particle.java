/*
 * Moves and draws one sprite particle that reads all its settings, bitmaps, paint and spawn area
 * from a shared ParticleEmitter. reset picks a size bitmap, lifetime, start point, outward
 * direction, opacity and tilt, and starts the particle at scale zero. draw renders it at its own
 * point, or at a point taken from the emitter's path arrays, and then moves it and grows its scale
 * by one frame unless the emitter is paused. Because the emitter's paint and path cursors are
 * shared, each draw call changes emitter state as well as the particle.
 */
package app.particles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class Particle {
    public final ParticleEmitter emitter;
    /**
     * endTime is an absolute timestamp on the same clock as the currentTime passed to draw and
     * reset; x and y are the moving position, while screenX and screenY hold the point last drawn,
     * which comes from the emitter's path arrays when usePathPoints is set.
     */
    public long endTime;public float x;
    public float y;
    public float scale;
    public float dirX;public float screenY;
    /**
     * bitmapIndex selects one of the emitter's three size bitmaps and, in path mode, which point
     * array feeds the particle; alpha is the base opacity from 0 to 255 before fading.
     */
    public int bitmapIndex, alpha;
    public float dirY;
    public float rotation;public float screenX;

    public Particle(ParticleEmitter emitter) {
        this.emitter = emitter;
    }

    public final void draw(Canvas canvas, long currentTime, float canvasAlpha) {
        // In path mode each call consumes the next x,y pair from the array matching bitmapIndex
        // and advances that shared cursor, so particles of one size class take successive points;
        // a cursor past the array end throws ArrayIndexOutOfBoundsException.
        if (this.emitter.usePathPoints) {
            switch(this.bitmapIndex) {
                case 0: 
                    this.screenX = this.emitter.getPoints1()[this.emitter.index1 * 2];
                    this.screenY = this.emitter.getPoints1()[this.emitter.index1 * 2 + 1];
                    this.emitter.index1++;
                    break;
                case 1: 
                    this.screenX = this.emitter.getPoints2()[this.emitter.index2 * 2];
                    this.screenY = this.emitter.getPoints2()[this.emitter.index2 * 2 + 1];
                    this.emitter.index2++;
                    break;
                case 2: 
                    this.screenX = this.emitter.getPoints3()[this.emitter.index3 * 2];
                    this.screenY = this.emitter.getPoints3()[this.emitter.index3 * 2 + 1];
                    this.emitter.index3++;
            }
        } else {
            this.screenX = this.x;
            this.screenY = this.y;
        }

        // A particle is skipped only when a non-empty clipRect contains its point; with an empty
        // clipRect it is always drawn, and in either case it still moves below.
        boolean isInClipRect = !this.emitter.clipRect.isEmpty() && this.emitter.clipRect.contains(this.screenX, this.screenY);
        if (!isInClipRect) {
            canvas.save();
            canvas.translate(this.screenX, this.screenY);
            // The rotation pivot is the bitmap's half width and half height measured from the
            // translated origin.
            boolean rotationZero = this.rotation == 0.0F;
            if (!rotationZero) {
                Bitmap bitmap = this.emitter.bitmaps[this.bitmapIndex];
                Intrinsics.checkNotNull(bitmap);
                float centreX = bitmap.getWidth() / 2.0F;
                Bitmap bitmapCopy = this.emitter.bitmaps[this.bitmapIndex];
                Intrinsics.checkNotNull(bitmapCopy);
                float centreY = bitmapCopy.getHeight() / 2.0F;
                canvas.rotate(this.rotation, centreX, centreY);
            }

            // While growing, scale passes through OvershootInterpolator, so the drawn size briefly
            // exceeds full size before scale reaches exactly 1 and this step is skipped; scaling
            // about 0,0 keeps the particle on its point.
            if (this.scale < 1.0F) {
                float scaleValue = ParticleUtils.interpolator.getInterpolation(this.scale);
                canvas.scale(scaleValue, scaleValue, 0.0F, 0.0F);
            }

            // Fade out shortly before the particle's end time
            float fadeAlpha = 0.0F;
            if (this.emitter.fadeEnabled) {
                long timeRemaining = this.endTime - currentTime;
                // Fading starts once less than 200 ms remain, but the ramp divides by 150, so
                // between 200 and 150 ms normTime is negative and fadeAlpha stays 0. At 120 ms it
                // is 1 - 0.8 = 0.2, and at or past endTime it clamps to 1, which is fully
                // transparent.
                if (timeRemaining < 200L) {
                    float normTime = 1.0F - (float)timeRemaining / 150.0F;
                    if (Float.isNaN(normTime)) {
                        fadeAlpha = 0.0F;
                    } else if (Float.isInfinite(normTime)) {
                        fadeAlpha = 1.0F;
                    } else {
                        if (normTime > 1.0F) {
                            normTime = 1.0F;
                        }
                        if (!(normTime < 0.0F)) {
                            fadeAlpha = normTime;
                        }
                    }
                }
            }

            Paint paint = this.emitter.paint;
            // The shared paint is reset for every particle; for alpha 200, fadeAlpha 0.2 and
            // canvasAlpha 1 it becomes 160.
            paint.setAlpha((int)(this.alpha * (1.0F - fadeAlpha) * canvasAlpha));
            Bitmap bitmap = this.emitter.bitmaps[this.bitmapIndex];
            Intrinsics.checkNotNull(bitmap);
            Bitmap widthSource = this.emitter.bitmaps[this.bitmapIndex];
            Intrinsics.checkNotNull(widthSource);
            // Drawing at minus half the width and height centres the bitmap on the translated
            // point.
            float left = -(float)(widthSource.getWidth() >> 1);
            Bitmap heightSource = this.emitter.bitmaps[this.bitmapIndex];
            Intrinsics.checkNotNull(heightSource);
            canvas.drawBitmap(bitmap, left, -(float)(heightSource.getHeight() >> 1), paint);
            canvas.restore();
        }

        // Movement happens after drawing, so this frame shows the position from before the step.
        if (!this.emitter.paused) {
            // The distance per frame is 4 dp times frameDuration / 660 times speedFactor; at
            // density 2 with the default 1000/60 ms frame that is 8 × 0.0253 ≈ 0.2 px.
            float speed = (float)ParticleUtils.dpToPixels(this.emitter.view, 4.0F);
            float lifetimeFactor = this.emitter.frameDuration / 660.0F;
            speed *= lifetimeFactor;
            speed *= this.emitter.speedFactor;
            this.x += this.dirX * speed;
            this.y += this.dirY * speed;
            if (!(this.scale == 1.0F)) {
                // With the default frame length the step is about 0.083, so scale reaches 1 in
                // about 12 frames and is then clamped to exactly 1.
                float scaleStep = this.emitter.frameDuration / 200;
                this.scale += scaleStep;
                if (this.scale > 1.0F) {
                    this.scale = 1.0F;
                }
            }
        }

    }

    public final void reset(long currentTime) {
        Random random = ParticleUtils.random;
        int nextInt = random.nextInt();
        // The remainder of a possibly negative int lies in -2..2 for three bitmaps, so abs gives
        // 0, 1 or 2.
        this.bitmapIndex = Math.abs(nextInt % this.emitter.bitmaps.length);
        // Lifetime is the base plus 0 to lifetimeJitter-1 ms; Random.nextInt throws
        // IllegalArgumentException unless lifetimeJitter is positive.
        this.endTime = currentTime + this.emitter.lifetime + (long)random.nextInt(this.emitter.lifetimeJitter);
        this.rotation = 0.0F;
        float startX;
        float startY;
        // spawnFarthest is tested first, so circular placement applies only when it is off.
        if (this.emitter.spawnFarthest) {
            // Out of several random candidates, keep the one farthest from its nearest particle
            float bestDistance = 0.0F;
            startX = this.emitter.bounds.left + (float)Math.abs(random.nextInt() % this.emitter.bounds.width());
            startY = this.emitter.bounds.top + (float)Math.abs(random.nextInt() % this.emitter.bounds.height());

            // Comparing squared distances avoids a square root; with no particles the nearest
            // distance stays at Integer.MAX_VALUE, so the first candidate wins and the initial
            // random point is discarded.
            for(int attempt = 0; attempt < 10; ++attempt) {
                float candidateX = this.emitter.bounds.left + (float)Math.abs(random.nextInt() % this.emitter.bounds.width());
                float candidateY = this.emitter.bounds.top + (float)Math.abs(random.nextInt() % this.emitter.bounds.height());
                float closest = Integer.MAX_VALUE;
                int index = 0;

                for(int size = this.emitter.particles.size(); index < size; ++index) {
                    float presetX = ((Particle)this.emitter.particles.get(index)).x - candidateX;
                    float presetY = ((Particle)this.emitter.particles.get(index)).y - candidateY;
                    float distance = presetX * presetX + presetY * presetY;
                    if (distance < closest) {
                        closest = distance;
                    }
                }

                if (closest > bestDistance) {
                    bestDistance = closest;
                    startX = candidateX;
                    startY = candidateY;
                }
            }

            this.x = startX;
            this.y = startY;
        } else if (this.emitter.circular) {
            // radiusFactor runs from 0 to 0.999 in steps of 0.001 and angle is a whole degree from
            // 0 to 359, so points land within a circle whose radius can reach the full bounds
            // width, around the bounds centre.
            float radiusFactor = (float)Math.abs(random.nextInt() % 1000) / 1000.0F;
            float radius = this.emitter.bounds.width();
            radius *= radiusFactor;
            radius += 0.0F;
            float angle = (float)Math.abs(random.nextInt() % 360);
            this.x = this.emitter.bounds.centerX() + (float)(radius * Math.sin(Math.toRadians((double)angle)));
            this.y = this.emitter.bounds.centerY() + (float)(radius * Math.cos(Math.toRadians((double)angle)));
        } else {
            startX = this.emitter.bounds.left + (float)Math.abs(random.nextInt() % this.emitter.bounds.width());
            this.x = startX;
            startY = this.emitter.bounds.top + (float)Math.abs(random.nextInt() % this.emitter.bounds.height());
            this.y = startY;
        }

        // atan2 with the x offset first, turned back with sin and cos, gives the unit vector
        // pointing outward from the bounds centre: an offset of (3,4) yields dirX 0.6 and dirY
        // 0.8, and a particle exactly at the centre gets dirX 0 and dirY 1.
        double direction = Math.atan2((double)(this.x - this.emitter.bounds.centerX()), (double)(this.y - this.emitter.bounds.centerY()));
        this.dirX = (float)Math.sin(direction);
        this.dirY = (float)Math.cos(direction);
        // alpha is 50 to 99 percent of 255, so 127 to 252; rotation runs from -44.55 to 44.55
        // degrees because the int remainder can be negative.
        this.alpha = (int)((random.nextInt(50) + 50) / 100.0F * 255);
        this.rotation = random.nextInt() % 100 / 100.0F * 45;
        this.scale = 0.0F;
    }
}
