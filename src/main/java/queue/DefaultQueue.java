package queue;

import okhttp3.ConnectionPool;

/** The pool of connections the HTTP client keeps for reuse. */
public final class DefaultQueue {
    public final ConnectionPool pool = new ConnectionPool();
}
