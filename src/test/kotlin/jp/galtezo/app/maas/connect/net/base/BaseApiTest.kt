package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import app.config.SharedPreferenceManager
import jp.galtezo.app.maas.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checked call of every API class (BaseApi.requestApi) against the local server, with the app started. */
@RunWith(RobolectricTestRunner::class)
class BaseApiTest {
    private fun lastRequest(path: String) = TestApp.server.requests().last { it.uri().startsWith("/api/$path") }

    @Test
    fun authHeadersGoOutOnlyWithApiKeyAndUserId() {
        val activity = TestApp.start()
        TestApp.idleUntil { SharedPreferenceManager.getInstance()?.apiKey() != null }

        // the start-up stored the key, but no user is logged in yet: the request goes out bare
        runBlocking { assertNotNull(AreaApi().requestApi(Bundle())) }
        lastRequest("odb/area").let {
            assertNull(it.apiKey())
            assertNull(it.userId())
        }

        TestApp.bridge(activity).setUserId("user-1")
        val api = AreaApi()
        val areas = runBlocking { api.requestApi(Bundle()) }
        assertEquals(0, api.errorFlag)
        assertEquals(5, areas!!.body()!!.size)
        lastRequest("odb/area").let {
            assertEquals(TestApp.API_KEY, it.apiKey())
            assertEquals("user-1", it.userId())
        }
    }

    @Test
    fun failedStatusOrExceptionGivesNullAndErrorFlag1() {
        TestApp.start()

        // 404 for a meeting spot the server does not know
        val detail = MeetingDetailApi()
        assertNull(runBlocking { detail.requestApi(Bundle().apply { putString("MEETING_SPOT_ID", "none") }) })
        assertEquals(1, detail.errorFlag)
        assertEquals(404, lastRequest("odb/meeting/none").status())

        // a position array without a goal throws inside the request
        val shape = ShapeWalkApi()
        val onlyStart = Bundle().apply { putDoubleArray("POSITION_ARRAY", doubleArrayOf(34.66, 135.51)) }
        assertNull(runBlocking { shape.requestApi(onlyStart) })
        assertEquals(1, shape.errorFlag)
    }

    @Test
    fun walkingShapeGoesOutWithStartAndGoalPositions() {
        TestApp.start()
        val shape = ShapeWalkApi()
        val positions = Bundle().apply { putDoubleArray("POSITION_ARRAY", doubleArrayOf(34.66, 135.51, 34.65, 135.52)) }
        val walk = runBlocking { shape.requestApi(positions) }!!.body()!!
        assertEquals(BaseApi.Position(34.66, 135.51), walk.start_pos)
        assertEquals(BaseApi.Position(34.65, 135.52), walk.goal_pos)
    }
}
