package app.heartbeat;

/** Records heartbeats; no caller reads its members. */
public interface HeartbeatRegistrar {
}
