package startup;

import android.content.Context;

import client.ClientConfig;
import config.ConfigHolder;

/** Makes a client the one every ApiCall uses. */
public final class Startup {
    private Startup() {
    }

    public static void initialize(Context context, ClientConfig config) {
        ConfigHolder.config = config;
    }
}
