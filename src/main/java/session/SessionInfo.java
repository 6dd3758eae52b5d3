package session;

/** A session as it is started: its start time (0 = unset). */
public final class SessionInfo {
    public long startTime;
}
