/*
 * Posts to the main looper's queue, so the result runs on the UI thread after the current message.
 */
package blurexec;

import android.os.Handler;
import android.os.Looper;

/** Delivers a finished blur's result on the main thread. */
public final class BlurCallbacks {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void deliver(Runnable result) {
        main.post(result);
    }
}
