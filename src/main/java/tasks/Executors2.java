package tasks;

import android.os.Handler;
import android.os.Looper;

/** The executor task continuations run on: the main thread. */
public final class Executors2 {
    public static final CallbackExecutor DEFAULT = new CallbackExecutor(new Handler(Looper.getMainLooper())::post);

    private Executors2() {
    }
}
