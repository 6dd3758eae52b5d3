package app.maas.coroutines

import android.graphics.BitmapFactory
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import java.io.IOException
import java.net.URL

/**
 * ポート詳細画像取得コルーチン
 *
 * @param imageUrl 画像ファイルURL
 * @param fragment
 */
suspend fun CoroutineScope.connectGetImageFromUrl(
    imageUrl: String,
    fragment: SharecyclePortMapFragment
) {

    // Only IOException is caught; since download errors are wrapped by runCatching, this mainly
    // covers failures outside it.
    try {
        listOf(async {
            imageFromUrlJobList(imageUrl, fragment)
        }).joinAll()
    } catch (e: IOException) {
        Log.e("job cancel IOException", e.stackTraceToString())
    }
}


private suspend fun imageFromUrlJobList(imageUrl: String, fragment: SharecyclePortMapFragment) = coroutineScope {
    // A malformed URL string fails inside deferredImage's runCatching, like a failed download.
    val bitmap = async(Dispatchers.IO) { deferredImage(imageUrl) }.await().getOrNull()
    // On the caller's context; a null bitmap from a failed download clears the image view.
    fragment.portDetailPhoto.setImageBitmap(bitmap)
}


/**
 * Any failure to open or decode the stream becomes a failed Result instead of an exception.
 */
private fun deferredImage(imageUrl: String) = runCatching {

    URL(imageUrl).openStream().use {
        BitmapFactory.decodeStream(it)
    }

}

/** Launch block for Java callers: runs connectGetImageFromUrl(url, fragment) in the launched scope. */
class ImageFromUrlCoroutine(private val imageUrl: String, private val fragment: SharecyclePortMapFragment, c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.connectGetImageFromUrl(imageUrl, fragment)
}
