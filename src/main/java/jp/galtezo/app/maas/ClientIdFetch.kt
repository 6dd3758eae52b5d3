/*
 * Runs the GetClientCoroutine block, built with a null argument, on the IO dispatcher;
 * invokeSuspend returns once that block completes.
 */
package jp.galtezo.app.maas

import kotlinx.coroutines.CoroutineScope
import app.maas.GetClientCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClientIdFetch(private val activity: MainActivity) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO, GetClientCoroutine(null) as suspend CoroutineScope.() -> Any?)
    }
}
