package jp.galtezo.app.maas.views

import app.maas.coroutines.JudgeErrorDialogCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.Logger

/** Debug log of the map screens. */
fun String.logSC() = Logger.debug(this)

/**
 * The API error dialog of the native screens (its body is JudgeErrorDialogCoroutine), run on the main thread; loaders
 * call it with their API's errorFlag and it shows only for a nonzero flag.
 */
@Suppress("UNCHECKED_CAST")
suspend fun BaseNativeFragment.judgeErrorDialog(errorFlag: Int) {
    withContext(Dispatchers.Main, JudgeErrorDialogCoroutine(errorFlag, this, null) as suspend CoroutineScope.() -> Unit)
}
