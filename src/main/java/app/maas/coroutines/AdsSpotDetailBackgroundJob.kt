package app.maas.coroutines

import kotlinx.coroutines.CoroutineScope

/** Block run on the background dispatcher for one option icon (getAdsOptionIcon): loads icon [index] from [iconFile]. */
class AdsSpotDetailBackgroundJob(private val index: Int, private val iconFile: String?, private val fragment: AdsSpotDetailFragment, c: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AdsOptionIconLoader(index, iconFile, fragment).load()
}
