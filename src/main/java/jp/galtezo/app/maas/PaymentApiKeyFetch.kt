/*
 * Runs the GetPaymentApiKeyCoroutine block, built with a null argument, on the IO dispatcher;
 * invokeSuspend returns once that block completes.
 */
package jp.galtezo.app.maas

import kotlinx.coroutines.CoroutineScope
import app.maas.GetPaymentApiKeyCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentApiKeyFetch(private val activity: MainActivity) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO, GetPaymentApiKeyCoroutine(null) as suspend CoroutineScope.() -> Any?)
    }
}
