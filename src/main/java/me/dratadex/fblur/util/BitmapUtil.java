/*
 * Bitmap helpers: a native routine from the f_blur library, loaded when the class initialises, and
 * a filtered downscale done in Java.
 */
package me.dratadex.fblur.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public abstract class BitmapUtil {

    public static final int MODE_NONE = 0;

    public static synchronized native void replaceBitmap(Bitmap bitmap, int[] pixels, int x, int y, int width, int height);

    public static Bitmap downscale(Bitmap bitmap, float f) {
        if (bitmap == null) {
            return null;
        }
        if (f == 1.0f) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The factor divides both sides: f = 4 on an 800×600 bitmap gives a matrix scale of 0.25
        // and a 200×150 result.
        float scale = 1.0f / f;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    static {
        System.loadLibrary("f_blur");
    }
}
