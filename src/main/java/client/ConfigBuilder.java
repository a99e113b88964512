package client;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import queue.DefaultQueue;
import scheduling.Scheduler;

/** Settings for the HTTP client; ClientConfig builds the client from them. */
public final class ConfigBuilder {
    public DefaultQueue queue;
    /** Retry a request when its connection fails. */
    public boolean enabled;
    public Scheduler scheduler;
    public final List<Interceptor> interceptors = new ArrayList<>();

    public ConfigBuilder() {
    }

    public ConfigBuilder(ClientConfig config) {
        queue = config.queue;
        enabled = config.enabled;
        scheduler = config.scheduler;
        interceptors.addAll(config.interceptors);
    }
}
