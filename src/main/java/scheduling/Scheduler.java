package scheduling;

import okhttp3.Dispatcher;

/** Runs the HTTP calls: an OkHttp dispatcher that lets poolSize requests run at once. */
public final class Scheduler {
    public int poolSize = 64;
    public Dispatcher dispatcher;

    public synchronized void start() {
        dispatcher = new Dispatcher();
    }

    public synchronized void prepare() {
        dispatcher.setMaxRequests(poolSize);
    }
}
