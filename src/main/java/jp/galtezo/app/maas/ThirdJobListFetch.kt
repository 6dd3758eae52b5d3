package jp.galtezo.app.maas

import oblanex.CoroutineLaunchers
import app.maas.GetClientCoroutine
import kotlinx.coroutines.Dispatchers

class ThirdJobListFetch(private val activity: MainActivity) {
    suspend fun invokeSuspend() {
        CoroutineLaunchers.runOn(Dispatchers.IO, GetClientCoroutine(null))
    }
}
