/*
 * Coroutine body that reads an API key JSON string from a native helper, decodes it with
 * kotlinx.serialization into CppFunction.ApiKeyData and stores the key in shared preferences under
 * "base api key". An empty string is reported to Firebase Analytics with code E0001 instead. The
 * SharedPreferenceManager and FirebaseAnalyticsManager singletons must be created first; a missing
 * one is logged and makes the body return null instead of Unit.
 */
package app.maas;

import android.content.SharedPreferences;

import androidx.fragment.app.t0_2;

import app.config.SharedPreferenceManager;
import util.Logger;

import kotlinx.serialization.SerializersKt;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.utils.CppFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

@DebugMetadata(c = "jp.galtezo.app.maas.MainActivity$getApiKey$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class GetApiKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public GetApiKeyCoroutine(Continuation<? super GetApiKeyCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetApiKeyCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope is ignored and a fresh instance runs with Unit as its resume value, since the
        // body has no suspension points.
        return new GetApiKeyCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure result, before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        String apiKeyJson = CppFunction.Companion.maasApiKey();
        Logger.d("apiKeyJson = <redacted>");
        // Only the exact empty string counts as missing; any other text goes to the JSON decoder.
        if (!Intrinsics.areEqual(apiKeyJson, "")) {
            try {
                Json json = Json.Default;
                // The serializer is looked up from the type at runtime; malformed JSON or a
                // missing field throws into the catch below, which only logs the error and lets
                // the body complete with Unit.
                CppFunction.ApiKeyData apiKeyData = (CppFunction.ApiKeyData) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(),
                        Reflection.typeOf(CppFunction.ApiKeyData.class)), apiKeyJson);
                Logger.d("api key = <redacted>");
                // A missing singleton is only logged here; the null check that follows decides
                // whether the key is stored.
                if (SharedPreferenceManager.instance == null) {
                    Logger.e("SharedPreferenceManager is null",
                            new RuntimeException("SharedPreferenceManager has not called createInstance"));
                }
                SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.instance;
                if (sharedPreferenceManager != null) {
                    String apiKey = apiKeyData.getApiKey();
                    Intrinsics.checkNotNullParameter(apiKey, "apiKey");
                    SharedPreferences preferences = sharedPreferenceManager.preferences;
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("base api key", apiKey);
                        editor.apply();
                    } else {
                        Logger.w("SharedPreference is null");
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when SharedPreferenceManager was never created: the key has been
                // decoded but is not stored, and the result is null.
                return null;
            } catch (Exception e) {
                Logger.e("bundleFromJson error", e);
            }
        } else {
            if (FirebaseAnalyticsManager.instance == null) {
                t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
            }
            FirebaseAnalyticsManager firebaseAnalyticsManager = FirebaseAnalyticsManager.instance;
            if (firebaseAnalyticsManager == null) {
                return null;
            }
            // Reached only when the analytics singleton exists, so this empty-key path still
            // completes with Unit.
            firebaseAnalyticsManager.logMessage("E0001", "apiKeyJson is null");
        }
        return Unit.INSTANCE;
    }
}
