/*
 * Coroutine body that reads a client id from a native helper and saves it in shared preferences
 * under "client id". It then reads the stored secret key back, only to log whether one is present.
 * An empty client id is reported to Firebase Analytics with code E0003 instead. Like the API key
 * body it depends on the SharedPreferenceManager and FirebaseAnalyticsManager singletons. It
 * completes with Unit except on the empty-id path when the analytics singleton is missing, where
 * it returns null.
 */
package app.maas;

import android.content.SharedPreferences;

import androidx.fragment.app.t0_2;

import app.config.SharedPreferenceManager;
import util.Logger;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.utils.CppFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "jp.galtezo.app.maas.MainActivity$getClient$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class GetClientCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public GetClientCoroutine(Continuation<? super GetClientCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetClientCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new GetClientCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String clientId = CppFunction.Companion.customerClientInfo();
        Logger.d("client = <redacted>");
        // Only the exact empty string takes the analytics branch; any other value, however short,
        // is stored.
        boolean isEmpty = Intrinsics.areEqual(clientId, "");
        String secretKey = null;
        Object result = null;
        if (!isEmpty) {
            try {
                if (SharedPreferenceManager.instance == null) {
                    Logger.e("SharedPreferenceManager is null",
                            new RuntimeException("SharedPreferenceManager has not called createInstance"));
                }
                SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.instance;
                // Without the singleton the client id is not saved, with only the log line above,
                // and execution still goes on to the secret key read.
                if (sharedPreferenceManager != null) {
                    Intrinsics.checkNotNullParameter(clientId, "clientId");
                    SharedPreferences preferences = sharedPreferenceManager.preferences;
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("client id", clientId);
                        editor.apply();
                    } else {
                        Logger.w("SharedPreference is null");
                    }
                }
                // The log line is "secret key = " followed by a placeholder, or by "null" when no
                // key could be read, so the key's value never reaches the log.
                StringBuilder builder = new StringBuilder("secret key = ");
                if (SharedPreferenceManager.instance == null) {
                    Logger.e("SharedPreferenceManager is null",
                            new RuntimeException("SharedPreferenceManager has not called createInstance"));
                }
                SharedPreferenceManager sharedPreferenceManager2 = SharedPreferenceManager.instance;
                if (sharedPreferenceManager2 != null) {
                    secretKey = sharedPreferenceManager2.getSecretKey();
                    result = secretKey;
                }
                Logger.d(builder.append(secretKey == null ? null : "<redacted>").toString());
            } catch (Exception e) {
                // Any exception while storing the id or reading the key is logged here, and the
                // body still completes with Unit.
                Logger.e("bundleFromJson error", e);
            }
        } else {
            if (FirebaseAnalyticsManager.instance == null) {
                t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
            }
            FirebaseAnalyticsManager firebaseAnalyticsManager = FirebaseAnalyticsManager.instance;
            if (firebaseAnalyticsManager == null) {
                // result has not been assigned yet, so a missing analytics singleton makes the
                // coroutine return null.
                return result;
            }
            firebaseAnalyticsManager.logMessage("E0003", "client is null");
        }
        // Every path that did not return early completes with Unit, including one where the try
        // block threw.
        result = Unit.INSTANCE;
        return result;
    }
}
