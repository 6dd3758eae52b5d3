/*
 * Passes the callback two session bundles, one whose pack list is empty and one listing pack maps
 * with status 2, and expects the listener's task to end with only maps in its result.
 */
package oblanex

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import task.AssetPackListener

@RunWith(RobolectricTestRunner::class)
class SessionStatesCallbackTest {
    @Test
    fun sessionsWithoutPacksAreSkippedAndActivePacksReported() {
        val listener = AssetPackListener<Any>()
        val empty = Bundle().apply { putStringArrayList("pack_names", arrayListOf()) }
        val downloading = Bundle().apply {
            putStringArrayList("pack_names", arrayListOf("maps"))
            putInt("status:maps", 2)
        }
        SessionStatesCallback(AssetPackServiceClient("app", ProgressMap(), null), listener, 0)
            .onGetSessionStates(arrayListOf(empty, downloading))
        assertEquals(listOf("maps"), listener.task.result)
    }
}
