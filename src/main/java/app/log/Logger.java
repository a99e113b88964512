/*
 * Writes under the fixed tag "OkHttp" and puts the error's stack trace on a new line after the
 * message.
 */
package app.log;

import android.util.Log;

/** Logs a message at an android.util.Log priority. */
public final class Logger {
    private Logger() {
    }

    public static void log(int priority, String message, Throwable error) {
        Log.println(priority, "OkHttp", message + "\n" + Log.getStackTraceString(error));
    }
}
