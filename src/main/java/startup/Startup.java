/*
 * Stores the given OkHttp client in the static ConfigHolder.config field for later readers; each
 * call replaces the previous one.
 */
package startup;

import android.content.Context;

import okhttp3.OkHttpClient;
import config.ConfigHolder;

/** Makes a client the one every ApiCall uses. */
public final class Startup {
    private Startup() {
    }

    public static void initialize(Context context, OkHttpClient config) {
        ConfigHolder.config = config;
    }
}
