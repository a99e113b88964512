package config;

import client.ClientConfig;
import client.ConfigBuilder;

/** Holds the HTTP client that ApiCall sends with. */
public final class ConfigHolder {
    public static ClientConfig config;

    private ConfigHolder() {
    }

    /** The client set at start, or a default one when none was set. */
    public static synchronized ClientConfig load() {
        if (config == null) {
            config = new ClientConfig(new ConfigBuilder());
        }
        return config;
    }
}
