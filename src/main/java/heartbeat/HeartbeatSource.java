package heartbeat;

/** Something that sends heartbeats (Firebase's heartbeat controller role). */
public interface HeartbeatSource {
}
