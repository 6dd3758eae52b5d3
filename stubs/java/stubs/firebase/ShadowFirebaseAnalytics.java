/*
 * Stand-in for Firebase Analytics' collection (telemetry is not sent from tests): a Robolectric shadow of
 * com.google.firebase.analytics.FirebaseAnalytics that keeps the logged events and the user id in memory instead of
 * handing them to the measurement service.
 */
package stubs.firebase;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseAnalytics.class)
public class ShadowFirebaseAnalytics {
    /** The events logged so far, oldest first (name, parameters). */
    public static final List<Pair<String, Bundle>> events = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The last user id set (null when cleared). */
    public static String userId;

    @Implementation
    protected void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, params));
    }

    @Implementation
    protected void setUserId(String id) {
        userId = id;
    }
}
