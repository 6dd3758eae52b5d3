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
    // A malformed URL string throws MalformedURLException, which is an IOException and is caught
    // above.
    val url = URL(imageUrl)
    val bitmap = async(Dispatchers.IO) { deferredImage(url) }.await().getOrNull()
    // On the caller's context; a null bitmap from a failed download clears the image view.
    fragment.mPortDetailImage.setImageBitmap(bitmap)
}


/**
 * Any failure to open or decode the stream becomes a failed Result instead of an exception.
 */
private fun deferredImage(url: URL) = runCatching {

    url.openStream().use {
        BitmapFactory.decodeStream(it)
    }

}
