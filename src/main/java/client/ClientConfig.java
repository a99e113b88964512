package client;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import queue.DefaultQueue;
import scheduling.Scheduler;

/** The HTTP client ApiCall sends with, and the settings it was built from. */
public final class ClientConfig {
    public final DefaultQueue queue;
    public final boolean enabled;
    public final Scheduler scheduler;
    public final List<Interceptor> interceptors;
    public final OkHttpClient client;

    public ClientConfig(ConfigBuilder builder) {
        queue = builder.queue;
        enabled = builder.enabled;
        scheduler = builder.scheduler;
        interceptors = new ArrayList<>(builder.interceptors);
        OkHttpClient.Builder http = new OkHttpClient.Builder().retryOnConnectionFailure(enabled);
        if (queue != null) {
            http.connectionPool(queue.pool);
        }
        if (scheduler != null) {
            http.dispatcher(scheduler.dispatcher);
        }
        for (Interceptor interceptor : interceptors) {
            http.addInterceptor(interceptor);
        }
        client = http.build();
    }
}
