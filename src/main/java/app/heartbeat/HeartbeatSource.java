package app.heartbeat;

/** Gives the stored heartbeats as a payload; no caller reads its members. */
public interface HeartbeatSource {
}
