/*
 * The list is stored as passed, not copied, so later changes the caller makes to it show through
 * dates.
 */
package heartbeat;

import java.util.List;

/** A user agent and the days it was seen. */
public final class HeartbeatEntry {
    public final String agent;
    public final List<String> dates;

    public HeartbeatEntry(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
