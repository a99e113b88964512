/*
 * Keeps one process-wide OkHttpClient in a static field; load creates the client lazily while the
 * field is still null.
 */
package config;

import okhttp3.OkHttpClient;

/** Holds the HTTP client that ApiCall sends with. */
public final class ConfigHolder {
    public static OkHttpClient config;

    private ConfigHolder() {
    }

    /** The client set at start, or a default one when none was set. */
    public static synchronized OkHttpClient load() {
        if (config == null) {
            config = new OkHttpClient();
        }
        return config;
    }
}
