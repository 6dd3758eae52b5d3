/*
 * Stamps a session with the current time when its start time is unset, then builds MergedCallbacks
 * from that session.
 */
package app.intent;

import app.registry.MergedCallbacks;

import session.SessionInfo;

public final class SessionStarter {
    public final SessionInfo session;

    public SessionStarter(SessionInfo session) {
        // A zero start time counts as unset, and a start time that is already set is kept.
        if (session.startTime == 0L) {
            session.startTime = System.currentTimeMillis();
        }

        this.session = session;
        new MergedCallbacks(session);
    }
}
