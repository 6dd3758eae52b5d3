/*
 * Gets a JSON string from CppFunction, decodes it with kotlinx Json into PaymentApiKeyData, and
 * saves its key in shared preferences under "payment api key". All the work is in invokeSuspend,
 * which has no suspension point, so one call finishes the run. create and invoke each build a
 * fresh instance, and invoke starts it at once. Decode or storage errors are logged and swallowed,
 * while a missing singleton ends the run with null.
 */
package app.maas;

import android.content.SharedPreferences;

import app.config.SharedPreferenceManager;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.utils.CppFunction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.Json;

import util.Logger;

/**
 * Reads the payment API key JSON from native code and stores the parsed key in preferences.
 */
public final class GetPaymentApiKeyCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

    public GetPaymentApiKeyCoroutine(Continuation<? super GetPaymentApiKeyCoroutine> continuation) {
        // The 2 passed up is the lambda's arity, matching Function2.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create call yields a new instance, so runs share no state.
        return (Continuation) new GetPaymentApiKeyCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
        // The first argument is ignored; the new instance's body runs at once with Unit as its
        // input.
        return new GetPaymentApiKeyCoroutine((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A non-empty string goes to PaymentApiKeyData's serializer; malformed JSON throws and is
        // caught below.
        String paymentApiKeyJson = CppFunction.Companion.paymentApiKey();
        // An empty string means native code gave no key; that path only reports E0002 to analytics.
        if (!paymentApiKeyJson.equals("")) {
            try {
                CppFunction.PaymentApiKeyData data = Json.Default.decodeFromString(
                        CppFunction.PaymentApiKeyData.Companion.serializer(), paymentApiKeyJson);
                SharedPreferenceManager manager = SharedPreferenceManager.instance;
                // With no preference manager the decoded key is dropped and the run returns null
                // rather than Unit.
                if (manager == null) {
                    Logger.error("SharedPreferenceManager is null");
                    return null;
                }
                SharedPreferences.Editor editor = manager.preferences.edit();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.putString("payment api key", data.getPaymentApiKey());
                editor.apply();
            } catch (Exception e) {
                // Errors are only logged; execution falls through and the run still returns Unit.
                Logger.error("bundleFromJson error", e);
            }
        } else {
            FirebaseAnalyticsManager analytics = FirebaseAnalyticsManager.instance;
            // With no analytics manager nothing is reported and the run returns null.
            if (analytics == null) {
                return null;
            }
            analytics.logMessage("E0002", "paymentApiKeyJson is null");
        }
        return Unit.INSTANCE;
    }
}
