/*
 * Holds the settings, size bitmaps, paint and particle list that every Particle reads while
 * resetting and drawing. The constructor fills in defaults and leaves three empty bitmap slots, so
 * loadBitmaps must run before any particle is reset or drawn. The path point arrays must likewise
 * be assigned before path-mode drawing, since their getters throw while they are null.
 */
package app.particles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.bradato.work.laptop313.comp.pv.ParticlesView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ParticleEmitter {
    /**
     * bounds is the spawn area and the origin of each particle's direction; a non-empty clipRect
     * hides particles whose point lies inside it.
     */
    public final RectF bounds, spawnRect, clipRect;
    public final ParticlesView view;
    public final Bitmap[] bitmaps;
    public final Paint paint;
    public final ArrayList particles;
    public final Matrix transform, inverseTransform, tempTransform;
    /**
     * index1 to index3 are the read cursors into points1 to points3 that Particle.draw advances;
     * baseSize, mediumSize and smallSize are the dp sizes for bitmaps 0, 1 and 2.
     */
    public int selectedIndex, index1, index2, index3, baseSize, mediumSize, smallSize, lifetimeJitter;
    public float friction, speedFactor, gravityX, gravityY, drag, frameDuration;
    public boolean paused, circular, spawnFarthest, fadeEnabled, usePathPoints;
    public long elapsedTime, startTime, lifetime;

    /**
     * Calls the Kotlin runtime to throw UninitializedPropertyAccessException when points1 is
     * unset, so the trailing return null is not reached.
     */
    public final float[] getPoints1() {
        float[] fArr = this.points1;
        if (fArr != null)
            return fArr;
        else
            Intrinsics.throwUninitializedPropertyAccessException("points1");

        return null;
    }

    public final float[] getPoints2() {
        float[] fArr = this.points2;
        if (fArr != null)
            return fArr;
        else
            Intrinsics.throwUninitializedPropertyAccessException("points2");

        return null;
    }

    public final float[] getPoints3() {
        float[] fArr = this.points3;
        if (fArr != null)
            return fArr;
        else
            Intrinsics.throwUninitializedPropertyAccessException("points3");

        return null;
    }

    public float[] points1, points2, points3;

    /**
     * Slot 0 gets baseSize, slot 1 gets mediumSize and slot 2 falls through to smallSize, which
     * default to 14, 12 and 10 dp.
     */
    public final void loadBitmaps() {
        for (int i = 0; i < 3; i++) {
            float f = this.smallSize;
            switch (i) {
                case 0:
                    f = this.baseSize;
                    break;
                case 1:
                    f = this.mediumSize;
                    break;
            }
            float size = f;
            int dpSize = ParticleUtils.dpToPixels(view, size);
            // A single drawable id serves all three sizes; otherwise ids 0 and 1 map to slots 0
            // and 1, and an empty id list fails on get(0).
            if (view.drawableIds.size() == 1) {
                int currentId = ((Number) view.drawableIds.get(0)).intValue();
                Drawable drawable = view.getContext().getDrawable(currentId);
                Intrinsics.checkNotNull(drawable);
                Bitmap bitmap = ParticleUtils.drawableToBitmap(this.view, drawable, dpSize, dpSize);
                this.bitmaps[i] = bitmap;
            } else {
                Number idNumber = null;
                switch (i) {
                    case 0:
                        idNumber = (Integer) view.drawableIds.get(0);
                        break;
                    case 1:
                        idNumber = (Integer) view.drawableIds.get(1);
                        break;
                    case 2:
                        // With only two drawables, the smallest size reuses the second one
                        idNumber = (Integer) (view.drawableIds.size() != 2 ? view.drawableIds.get(2) : view.drawableIds.get(1));
                        break;
                }
                int id = idNumber.intValue();
                Context context = view.getContext();
                int resolvedId = id;
                Drawable drawable = context.getDrawable(resolvedId);
                Intrinsics.checkNotNull(drawable);
                bitmaps[i] = ParticleUtils.drawableToBitmap(view, drawable, dpSize, dpSize);
            }
        }
    }

    public ParticleEmitter(ParticlesView particlesView) {

        view = particlesView;
        bounds = new RectF();
        spawnRect = new RectF();
        clipRect = new RectF();
        bitmaps = new Bitmap[3];
        paint = new Paint();
        particles = new ArrayList(0);
        friction = (float) 0;
        speedFactor = 1.0f;
        baseSize = 14;
        mediumSize = 12;
        smallSize = 10;
        // The defaults give lifetimes of 2000 to 2999 ms and a 60 fps frame of about 16.67 ms,
        // which scales both movement and grow-in speed.
        lifetime = (long) 2000;
        lifetimeJitter = 1000;
        gravityX = (float) 0;
        gravityY = (float) 0;
        frameDuration = 1000f / 60f;
        // Both flags default to on, but reset checks spawnFarthest first, so circular spawning
        // needs spawnFarthest cleared.
        spawnFarthest = true;
        transform = new Matrix();
        inverseTransform = new Matrix();
        tempTransform = new Matrix();
        fadeEnabled = true;
        circular = true;
        selectedIndex = -1;

    }
}
