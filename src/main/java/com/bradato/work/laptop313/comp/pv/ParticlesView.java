/*
 * Animates a field of particles through a ParticleEmitter. The constructor configures the emitter
 * and fills its particle list. onMeasure sets the bounds and re-seeds the particles whenever the
 * measured size changes. onDraw works out a clamped time step, optionally rotates three per-layer
 * point buffers, and draws each particle at the live or frozen time. It then recycles expired
 * particles and requests the next frame while not paused. setPaused freezes that clock and, on
 * resume, shifts end times so that no particle loses the time it spent paused.
 */
package com.bradato.work.laptop313.comp.pv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bradato.work.laptop313.R;

import java.util.ArrayList;

import app.particles.Particle;
import app.particles.ParticleEmitter;

public final class ParticlesView extends View {
    public final ArrayList drawableIds;
    public final ParticleEmitter particleSystem;
    public int pausedFlag;

    public ParticlesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.drawableIds = new ArrayList();
        this.particleSystem = new ParticleEmitter(this);

        this.drawableIds.add(Integer.valueOf(R.drawable.ic_shopping_cart));
        ParticleEmitter particleSystem = this.particleSystem;
        particleSystem.usePathPoints = false;
        particleSystem.baseSize = 20;
        particleSystem.speedFactor = 1.0F;
        // Each buffer holds 30 x/y pairs, enough for all 30 particles even if every one falls into
        // the same layer.
        particleSystem.points1 = new float[60];
        particleSystem.points2 = new float[60];
        particleSystem.points3 = new float[60];
        particleSystem.loadBitmaps();
        ArrayList particles = particleSystem.particles;
        // The 30 particles are added only when the emitter's list is still empty.
        if (particles.isEmpty()) {
            for (int i = 0; i < 30; ++i) {
                particles.add(new Particle(particleSystem));
            }
        }

    }

    public final void setPaused(boolean paused) {
        ParticleEmitter particleSystem = this.particleSystem;
        // Calls that repeat the current state do nothing, so the pause timestamp is not
        // overwritten.
        if (paused != particleSystem.paused) {
            particleSystem.paused = paused;
            if (paused) {
                // The pause moment is stored in elapsedTime, which onDraw uses as the frozen
                // clock.
                particleSystem.elapsedTime = System.currentTimeMillis();
            } else {
                ArrayList particles = particleSystem.particles;
                int count = particles.size();

                for (int i = 0; i < count; ++i) {
                    Particle particle = (Particle) particles.get(i);
                    long endTime = particle.endTime;
                    // Example: paused at 10,000 ms and resumed at 13,000 ms, a particle ending at
                    // 12,000 now ends at 15,000. It keeps its remaining 2,000 ms.
                    particle.endTime = System.currentTimeMillis() - particleSystem.elapsedTime + endTime;
                }
                // The frame loop has to be restarted here, because onDraw stops invalidating while
                // paused.
                invalidate();
            }
        }
    }

    public final void setColor(int color) {
        ParticleEmitter particleSystem = this.particleSystem;
        // -1 clears the filter. Because opaque white has the ARGB int value -1, white clears the
        // tint instead of applying it.
        if (color == -1) {
            particleSystem.selectedIndex = -1;
            particleSystem.paint.setColorFilter(null);
        } else if (particleSystem.selectedIndex != color) {
            particleSystem.selectedIndex = color;
            particleSystem.paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }

    }

    public final void setSpeed(float speed) {
        this.particleSystem.speedFactor = speed;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        long currentTime = System.currentTimeMillis();

        ParticleEmitter particleSystem = this.particleSystem;
        long elapsed = currentTime - particleSystem.startTime;
        long deltaMs;
        // The step is clamped to 4–50 ms. A 2 ms gap counts as 4, and a 120 ms stall counts as 50.
        if (elapsed >= 4L) {
            deltaMs = elapsed > 50L ? 50L : elapsed;
        } else {
            deltaMs = 4L;
        }

        if (particleSystem.usePathPoints) {
            Matrix transform = particleSystem.transform;
            transform.reset();
            // The three angles advance one full turn every 40 s, 50 s and 60 s. A 16 ms step adds
            // 0.144° to rx.
            float rx = particleSystem.gravityX + (float) deltaMs / 40000.0F * 360.0F;
            float ry = particleSystem.gravityY + (float) deltaMs / 50000.0F * 360.0F;
            particleSystem.gravityX = rx;
            particleSystem.gravityY = ry;
            particleSystem.drag = particleSystem.drag + (float) deltaMs / 60000.0F * 360.0F;

            // Each of the three layers rotates around the center of the bounds at its own rate.
            RectF bounds = particleSystem.bounds;
            transform.setRotate(rx, bounds.centerX(), bounds.centerY());
            Matrix inverseTransform = particleSystem.inverseTransform;
            inverseTransform.setRotate(ry, bounds.centerX(), bounds.centerY());
            Matrix tempTransform = particleSystem.tempTransform;
            tempTransform.setRotate(particleSystem.drag, bounds.centerX(), bounds.centerY());

            // The counters restart at zero so that each frame refills its buffers from the
            // beginning.
            particleSystem.index1 = 0;
            particleSystem.index2 = 0;
            particleSystem.index3 = 0;

            ArrayList particles = particleSystem.particles;

            int count = particles.size();
            for (int i = 0; i < count; ++i) {
                Particle targetParticle = (Particle) particles.get(i);
                ParticleEmitter emitter = targetParticle.emitter;
                // Each particle's position is copied into the buffer of its layer. A bitmapIndex
                // outside 0–2 is skipped.
                switch (targetParticle.bitmapIndex) {
                    case 0:
                        emitter.getPoints1()[emitter.index1 * 2] = targetParticle.x;
                        emitter.getPoints1()[emitter.index1 * 2 + 1] = targetParticle.y;
                        emitter.index1 = emitter.index1 + 1;
                        break;
                    case 1:
                        emitter.getPoints2()[emitter.index2 * 2] = targetParticle.x;
                        emitter.getPoints2()[emitter.index2 * 2 + 1] = targetParticle.y;
                        emitter.index2 = emitter.index2 + 1;
                        break;
                    case 2:
                        emitter.getPoints3()[emitter.index3 * 2] = targetParticle.x;
                        emitter.getPoints3()[emitter.index3 * 2 + 1] = targetParticle.y;
                        emitter.index3 = emitter.index3 + 1;
                }
            }

            // Each buffer is rotated in place, with the counters giving the number of pairs. Only
            // the buffers change, not the particles' own x/y.
            transform.mapPoints(particleSystem.getPoints1(), 0, particleSystem.getPoints1(), 0, particleSystem.index1);
            inverseTransform.mapPoints(particleSystem.getPoints2(), 0, particleSystem.getPoints2(), 0, particleSystem.index2);
            tempTransform.mapPoints(particleSystem.getPoints3(), 0, particleSystem.getPoints3(), 0, particleSystem.index3);
            particleSystem.index1 = 0;
            particleSystem.index2 = 0;
            particleSystem.index3 = 0;
        }

        ArrayList particles2 = particleSystem.particles;

        int particleCount = particles2.size();
        for (int i = 0; i < particleCount; ++i) {
            Particle particle = (Particle) particles2.get(i);
            // While paused, particles are drawn at the frozen time so that they hold still but
            // stay visible.
            if (particleSystem.paused) {
                particle.draw(canvas, particleSystem.elapsedTime, 1.0F);
            } else {
                particle.draw(canvas, currentTime, 1.0F);
            }

            // Expired particles are recycled only when fading is enabled.
            if (particleSystem.fadeEnabled && currentTime > particle.endTime) {
                particle.reset(currentTime);
            }
        }

        // The frame time is recorded so that the next onDraw can measure its step.
        particleSystem.startTime = currentTime;
        // Invalidating on every frame keeps the animation running. It stops while paused.
        if (!particleSystem.paused) {
            invalidate();
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Packs the measured width and height into one value to detect size changes.
        int sizeKey = (this.getMeasuredWidth() << 16) + this.getMeasuredHeight();
        ParticleEmitter particleSystem = this.particleSystem;
        // The bounds take the spec sizes and are then offset so that they sit centered within the
        // measured size.
        particleSystem.bounds.set(0.0F, 0.0F, (float) MeasureSpec.getSize(widthMeasureSpec), (float) MeasureSpec.getSize(heightMeasureSpec));
        particleSystem.bounds.offset((this.getMeasuredWidth() - particleSystem.bounds.width()) / (float) 2, (this.getMeasuredHeight() - particleSystem.bounds.height()) / (float) 2);
        // New particles may spawn anywhere inside the full measured view.
        particleSystem.spawnRect.set(0.0F, 0.0F, (float) this.getMeasuredWidth(), (float) this.getMeasuredHeight());
        // pausedFlag holds the last size key. For example, 1080×600 gives 70,779,480. Any change
        // of width or height re-seeds every particle, as does the first measure of a non-zero
        // size, since the field starts at 0.
        if (pausedFlag != sizeKey) {
            pausedFlag = sizeKey;
            long currentTimeMillis = System.currentTimeMillis();
            ArrayList particles = particleSystem.particles;
            int count = particles.size();

            for (int i = 0; i < count; ++i) {
                Particle particle = (Particle) particles.get(i);
                // All particles are reset with the same timestamp.
                particle.reset(currentTimeMillis);
            }
        }

    }
}
