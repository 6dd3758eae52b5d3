package app.async

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** Coroutine dispatcher running on the given handler (kotlinx-coroutines-android's handler context). */
fun AsyncHandlerContext(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
