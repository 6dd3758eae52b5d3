/*
 * Registers the push token with Amazon SNS and, when an endpoint ARN comes back, stores the ARN
 * and the current local time in shared preferences. A null ARN skips both writes. Each write goes
 * through the SharedPreferenceManager singleton: t0_2.n is called when the singleton is missing,
 * and an error is logged when its preferences are null. apply() updates memory at once and writes
 * to disk asynchronously.
 */
package app.maas

import androidx.fragment.app.t0_2
import app.config.SharedPreferenceManager
import util.Logger
import aws.AmazonSns
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// 端末のSnsEndPointを取得する
suspend fun snsEndpointCoroutine(token: String, userId: String?) {
    AmazonSns().createEndpoint(token, userId)?.also {
        // endpoint ARNの保存
        Logger.info("Amazon SNS endpoint = $it")
        // Whatever t0_2.n does, the safe call below skips the write when the instance is null.
        if (SharedPreferenceManager.instance == null) {
            t0_2.n("SharedPreferenceManager has not called createInstance", "SharedPreferenceManager is null")
        }
        SharedPreferenceManager.instance?.let { manager ->
            val preferences = manager.preferences
            if (preferences != null) {
                val editor = preferences.edit()
                // The key contains spaces and must match any reader exactly.
                editor.putString("sns endpoint arn", it)
                editor.apply()
            } else {
                Logger.error("SharedPreference is null")
            }
        }

        // トークン更新日時の保存
        LocalDateTime.now()
            .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            ?.let { updateDay ->
                if (SharedPreferenceManager.instance == null) {
                    t0_2.n("SharedPreferenceManager has not called createInstance", "SharedPreferenceManager is null")
                }
                SharedPreferenceManager.instance?.let { manager ->
                    val preferences = manager.preferences
                    if (preferences != null) {
                        val editor = preferences.edit()
                        editor.putString("push token update day", updateDay)
                        editor.apply()
                    } else {
                        Logger.error("SharedPreference is null")
                    }
                }
            }
    }
}
