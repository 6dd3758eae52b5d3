package jp.galtezo.app.maas

import oblanex.CoroutineLaunchers
import app.maas.GetApiKeyCoroutine
import kotlinx.coroutines.Dispatchers

class FirstJobListFetch(private val activity: MainActivity) {
    suspend fun invokeSuspend() {
        CoroutineLaunchers.runOn(Dispatchers.IO, GetApiKeyCoroutine(null))
    }
}
