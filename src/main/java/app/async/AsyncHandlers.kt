/*
 * Provides a main-thread coroutine dispatcher backed by an asynchronous Handler, or null if
 * creating that Handler throws.
 */
package app.async

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

// メインLooperの非同期Handlerを使ったコンテキスト。作成に失敗した場合はnull
val highPriorityHandler = kotlin.runCatching {
    createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()

/**
 * Looks up the static createAsync(Looper) by reflection and invokes it with a null receiver.
 */
fun createAsyncHandler(looper: Looper): Handler =
    Handler::class.java
        .getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper) as Handler
