package jp.galtezo.app.maas

import kotlinx.coroutines.CoroutineScope
import app.maas.GetSecondCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecondJobListFetch(private val activity: MainActivity) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO, GetSecondCoroutine(null) as suspend CoroutineScope.() -> Any?)
    }
}
