/*
 * Completes a PixelCopy into bitmap and passes that same bitmap to the blur handler only on
 * success; any other result leaves the handler uncalled.
 */
package capture;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import blur.BlurResultHandler;

/** Hands the copied pixels to the blur once PixelCopy has filled the bitmap. */
public final class BlurCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final BlurResultHandler handler;
    public final Bitmap bitmap;

    public BlurCopyListener(BlurResultHandler handler, Bitmap bitmap) {
        this.handler = handler;
        this.bitmap = bitmap;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            handler.invoke(bitmap);
        }
    }
}
