package app.ui.actions

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import android.os.SystemClock
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.config.SharedPreferenceManager
import jp.galtezo.app.maas.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J11: the ride button schedules a local reminder two minutes later; J6: clearing the unread count removes it. */
@RunWith(RobolectricTestRunner::class)
class RideReminderTest {

    @Test
    fun rideButtonPostsAReminderTwoMinutesLater() {
        // WorkManager's start-up provider does not run under Robolectric; its clock follows the test's clock.
        val offset = System.currentTimeMillis() - SystemClock.uptimeMillis()
        WorkManager.initialize(RuntimeEnvironment.getApplication(),
            Configuration.Builder().setClock { offset + SystemClock.uptimeMillis() }.build())
        val activity = TestApp.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val bridge = TestApp.bridge(activity)

        bridge.onClickRideButton("R-100")
        val workManager = WorkManager.getInstance(activity)
        TestApp.idleUntil { workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(110))
        assertTrue(notifications.allNotifications.isEmpty())
        val end = System.currentTimeMillis() + 10000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            Thread.sleep(20)
        }

        assertEquals(1, notifications.allNotifications.size)
        assertTrue(notifications.allNotifications[0].extras.getString("android.text")!!.contains("R-100"))
        assertEquals("R-100".hashCode().toString(), SharedPreferenceManager.getInstance().getNoticeId())
        bridge.setUnreadNotificationNumber(0)
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals("", SharedPreferenceManager.getInstance().getNoticeId())
    }
}
