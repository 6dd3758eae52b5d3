package app.maas.wire

/** Suspends for the given milliseconds (kotlinx.coroutines.delay). */
object DelayUtil {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
