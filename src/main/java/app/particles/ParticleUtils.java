/*
 * Shares one interpolator and one random source among all particles, and converts dp sizes and
 * drawables into pixels and bitmaps for the emitter.
 */
package app.particles;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.OvershootInterpolator;

import com.bradato.work.laptop313.comp.pv.ParticlesView;

import java.security.SecureRandom;

public abstract class ParticleUtils {
    public static final OvershootInterpolator interpolator = new OvershootInterpolator();
    public static final SecureRandom random = new SecureRandom();

    public static int dpToPixels(ParticlesView dpToPixels, float dp) {
        boolean zero = (dp == 0.0F) ? true : false;
        // Uses the system display density and rounds up, so 4 dp at density 2.75 gives 11 px; the
        // view argument is not read, and 0 dp gives 0.
        return (int) (zero ? 0 : Math.ceil(Resources.getSystem().getDisplayMetrics().density * dp));
    }

    public static Bitmap drawableToBitmap(ParticlesView drawableToBitmap, Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawable is stretched to fill the whole width-by-height ARGB_8888 bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
