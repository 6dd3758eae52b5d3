package jp.galtezo.app.maas

import oblanex.CoroutineLaunchers
import app.maas.GetSecondCoroutine
import kotlinx.coroutines.Dispatchers

class SecondJobListFetch(private val activity: MainActivity) {
    suspend fun invokeSuspend() {
        CoroutineLaunchers.runOn(Dispatchers.IO, GetSecondCoroutine(null))
    }
}
