/*
 * Makes a blurred copy of a bitmap on the calling thread. blur shrinks the source by
 * options.scale, then runs boxPass twice: along rows from pixels into pass, then down columns back
 * into pixels. Together the two passes give a two-dimensional box blur at a cost that does not
 * grow with the radius.
 */
package blurcore;

import android.graphics.Bitmap;

import blurexec.BlurCallbacks;

/** Blurs a bitmap in plain Java: shrinks it by the scale, then a box blur across and down. */
public final class BlurPipeline {
    public final BlurOptions options;
    public final BlurCallbacks callbacks = new BlurCallbacks();

    public BlurPipeline(BlurOptions options) {
        this.options = options;
    }

    /** Returns a new, blurred bitmap; the source is left as it is. */
    public Bitmap blur(Bitmap source) {
        // Dividing by scale shrinks the image; a 1080×1920 source at scale 4 becomes 270×480.
        // Math.max keeps each side at least 1 pixel.
        int width = Math.max(1, (int) (source.getWidth() / options.scale));
        int height = Math.max(1, (int) (source.getHeight() / options.scale));
        // The mutable ARGB_8888 copy lets setPixels write back, and each int holds alpha, red,
        // green and blue in 8 bits each.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        int[] pass = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxPass(pixels, pass, width, height, options.radius, true);
        boxPass(pass, pixels, width, height, options.radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Averages each pixel with the radius pixels on both sides of it, along rows or columns. */
    private static void boxPass(int[] in, int[] out, int width, int height, int radius, boolean rows) {
        int lines = rows ? height : width;
        int length = rows ? width : height;
        // Each output is the mean of count = 2·radius+1 samples; radius 2 averages 5 pixels.
        int count = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            // Seeds the running sums with the window centred on position 0; clamp repeats the
            // first pixel for the part of the window left of it.
            for (int k = -radius; k <= radius; k++) {
                int p = in[index(line, clamp(k, length), width, rows)];
                a += p >>> 24;
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                // Sums are divided per channel, so results are truncated toward zero. The window
                // then slides one step, dropping position i−radius and adding i+radius+1.
                out[index(line, i, width, rows)] = (int) ((a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count));
                int leaving = in[index(line, clamp(i - radius, length), width, rows)];
                int entering = in[index(line, clamp(i + radius + 1, length), width, rows)];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                g += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                b += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        // Repeats the edge pixel for out-of-range positions; with length 10, −3 gives 0 and 12
        // gives 9.
        return i < 0 ? 0 : Math.min(i, length - 1);
    }

    private static int index(int line, int i, int width, boolean rows) {
        // Rows are contiguous, so in a column pass position i of column line is i·width+line.
        return rows ? line * width + i : i * width + line;
    }
}
