/*
 * Runs the GetApiKeyCoroutine block, built with a null argument, on the IO dispatcher;
 * invokeSuspend returns once that block completes.
 */
package jp.galtezo.app.maas

import kotlinx.coroutines.CoroutineScope
import app.maas.GetApiKeyCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiKeyFetch(private val activity: MainActivity) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO, GetApiKeyCoroutine(null) as suspend CoroutineScope.() -> Any?)
    }
}
