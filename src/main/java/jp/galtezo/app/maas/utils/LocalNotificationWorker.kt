/*
 * Background work that posts a high-importance local notification for the reservation id given as
 * input. It then records the notification's id in the shared preferences. When the input lacks
 * "reserveId", it fails without posting anything.
 */
package jp.galtezo.app.maas.utils

import android.content.Context

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.config.SharedPreferenceManager

import jp.co.galtezo.maas.emetro.app.R

/**
 * 乗車リマインダー: 入力 "reserveId" の予約についてローカル通知を出し、通知IDを保存する
 * (未読件数を 0 にしたときに WebAppInterface がまとめて消す)。
 */
class LocalNotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val reserveId = inputData.getString("reserveId") ?: return Result.failure()
        val manager = NotificationManagerCompat.from(applicationContext)
        // Creating a channel that already exists with the same values does nothing, so every run
        // can call this.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(applicationContext.getString(R.string.ride_notification_channel))
                .build()
        )
        // The same reserveId always gives the same id, so a repeat replaces its earlier
        // notification instead of adding one; for example "abc" gives 96354.
        val notificationId = reserveId.hashCode()
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_ride_notification)
            .setContentTitle(applicationContext.getString(R.string.ride_notification_title))
            .setContentText(applicationContext.getString(R.string.ride_notification_text, reserveId))
            .setAutoCancel(true)
            .build()
        manager.notify(notificationId, notification)
        // Skipped when the preference singleton does not exist; the work still reports success.
        SharedPreferenceManager.getInstance()?.addNoticeId(notificationId)
        return Result.success()
    }

    companion object {
        private const val CHANNEL_ID = "ride_reminder"
    }
}
