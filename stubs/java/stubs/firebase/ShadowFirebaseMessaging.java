/*
 * Stand-in for Firebase Cloud Messaging's token service (Google's servers cannot be reached from tests):
 * a Robolectric shadow of com.google.firebase.messaging.FirebaseMessaging (registered in
 * src/test/resources/robolectric.properties). getInstance() gives one instance built without the
 * Firebase components, and getToken() completes with the value of the setting MAAS_FCM_TOKEN (system
 * property, else environment variable); with no setting the task fails, as it does when FCM is out of reach.
 */
package stubs.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.lang.reflect.Field;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sun.misc.Unsafe;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {
    private static FirebaseMessaging instance;

    /**
     * The one instance, made without running FirebaseMessaging's constructors (they start the
     * Firebase components and the FCM connection); its shadow is attached by hand.
     */
    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            try {
                Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                FirebaseMessaging messaging = (FirebaseMessaging) ((Unsafe) theUnsafe.get(null)).allocateInstance(FirebaseMessaging.class);
                Field data = FirebaseMessaging.class.getDeclaredField("__robo_data__");
                data.setAccessible(true);
                data.set(messaging, new ShadowFirebaseMessaging());
                instance = messaging;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        String token = System.getProperty("MAAS_FCM_TOKEN", System.getenv("MAAS_FCM_TOKEN"));
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return Tasks.forResult(token);
    }
}
