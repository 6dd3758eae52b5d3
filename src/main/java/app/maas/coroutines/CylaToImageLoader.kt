/*
 * Downloads the meeting-spot photo as a raw response body, decodes it as Base64 bitmap data, and
 * shows it. A null response or any exception falls back to the bundled no-image picture.
 */
package app.maas.coroutines

import android.graphics.BitmapFactory
import android.os.Bundle
import api.MeetingDetailImageApi
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.views.BaseNativeFragment
import util.Logger
import okhttp3.ResponseBody

internal suspend fun CylaToFragment.loadMeetingImageApi(args: Bundle) {
    try {
        val api = MeetingDetailImageApi()
        val result = api.requestApi(args)
        if (result != null) {
            val data =
                result.body() as ResponseBody?
            if (data != null) {
                val inputStream = data.source().inputStream()
                val bitmap = BaseNativeFragment.decodeBitmapFromBase64(inputStream)
                // A body that fails to decode leaves the current photo untouched, unlike the
                // fallback paths below.
                if (bitmap != null) {
                    setSpotPhoto(bitmap)
                }
            }
        } else {
            // isAdded guards the access to resources, which needs the fragment attached to a
            // context.
            if (isAdded) {
                val noImageBitmap = BitmapFactory.decodeResource(resources, R.mipmap.image_no)
                setSpotPhoto(noImageBitmap)
            }
        }
    } catch (e: Exception) {
        Logger.error("getMeetingDetailImageApi error", e)
        if (isAdded) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.image_no)
            setSpotPhoto(bitmap)
        }
    }
}
