package heartbeat;

/** Something that reports heartbeat state (Firebase's heartbeat info role). */
public interface HeartbeatCleaner {
}
