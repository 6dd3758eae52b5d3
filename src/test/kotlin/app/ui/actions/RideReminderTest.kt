package app.ui.actions

import android.Manifest
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import app.config.SharedPreferenceManager
import jp.galtezo.app.maas.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** J11: the ride button schedules a local reminder two minutes later; J6: clearing the unread count removes it. */
@RunWith(RobolectricTestRunner::class)
class RideReminderTest {

    @Test
    fun rideButtonPostsAReminderTwoMinutesLater() {
        val activity = TestApp.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val bridge = TestApp.bridge(activity)

        bridge.onClickRideButton("R-100")
        // The system's JobScheduler as WorkManager holds it (WorkManager schedules its jobs in a namespace of its own).
        val jobScheduler = WorkManagerImpl.getInstance(activity).schedulers.filterIsInstance<SystemJobScheduler>().single().let {
            SystemJobScheduler::class.java.getDeclaredField("mJobScheduler").apply { isAccessible = true }.get(it) as JobScheduler
        }
        TestApp.idleUntil { jobScheduler.allPendingJobs.isNotEmpty() }
        val job = jobScheduler.allPendingJobs.single()
        // Two minutes from the enqueue, less the time the scheduling took.
        assertTrue(job.minLatencyMillis in TimeUnit.SECONDS.toMillis(100)..TimeUnit.MINUTES.toMillis(2))
        assertTrue(notifications.allNotifications.isEmpty())
        // The system starts WorkManager's job service once the job's delay has passed.
        Robolectric.buildService(SystemJobService::class.java).create().get().onStartJob(
            JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        // The worker, on WorkManager's own thread, posts the notification and then stores its id.
        TestApp.idleUntil { SharedPreferenceManager.getInstance().getNoticeId().isNotEmpty() }

        assertEquals(1, notifications.allNotifications.size)
        assertTrue(notifications.allNotifications[0].extras.getString("android.text")!!.contains("R-100"))
        assertEquals("R-100".hashCode().toString(), SharedPreferenceManager.getInstance().getNoticeId())
        bridge.setUnreadNotificationNumber(0)
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals("", SharedPreferenceManager.getInstance().getNoticeId())
    }
}
