/*
 * Declares the store's operations only; readAll returns a raw ArrayList, so callers cast its
 * elements themselves.
 */
package heartbeat;

import java.util.ArrayList;

/** Where heartbeats are kept: the days each user agent was seen, and the day one was last sent. */
public interface HeartbeatStore {
    boolean shouldSend(long ms);

    void markSent();

    void record(String agent, long ms);

    ArrayList readAll();

    void clearAll();
}
