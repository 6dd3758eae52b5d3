/*
 * Sends app events to Firebase Analytics through one shared manager held in the companion.
 * createInstance builds that manager from a Context, and getInstance returns it, or null until
 * createInstance has run. logMessage, logScreenView and logItemSelect each fill a Bundle and pass
 * it to logEvent, which forwards it to the FirebaseAnalytics object fetched in init.
 */
package jp.galtezo.app.maas.firebase

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Firebase Analyticsとのデータやりとりクラス
 */
class FirebaseAnalyticsManager(context: Context) {
    /**
     * Matches JSON shaped like {"params":[{"key":"…","param":"…"}]}, and Keep stops code shrinking
     * from removing or renaming these classes.
     */
    @kotlinx.serialization.Serializable
    @androidx.annotation.Keep
    data class AnalyticsParamListData(@kotlinx.serialization.SerialName("params") val paramDataList: List<AnalyticsParamData>)

    @kotlinx.serialization.Serializable
    @androidx.annotation.Keep
    data class AnalyticsParamData(
        @kotlinx.serialization.SerialName("key") val key: String,
        @kotlinx.serialization.SerialName("param") val param: String
    )

    /**
     * Holds one shared manager, so a second createInstance call replaces the first.
     */
    companion object Instance {
        @JvmField
        var instance: FirebaseAnalyticsManager? = null

        @JvmStatic
        fun createInstance(context: Context) {
            instance = FirebaseAnalyticsManager(context)
        }

        @JvmStatic
        fun getInstance(): FirebaseAnalyticsManager? = instance
    }

    var analytics: FirebaseAnalytics? = null

    init {
        this.analytics = FirebaseAnalytics.getInstance(context)
    }

    fun logMessage(type: String, message: String){
        val params = Bundle().apply {
            putString("type",type)
            // Keeps only the first 100 UTF-16 characters: a 150-character message is sent as
            // characters 0 to 99.
            if(message.length > 100) {
                putString("message", message.substring(0,100))
            } else {
                putString("message", message)
            }
        }
        logEvent("send_log", params)
    }

    /**
     * 画面名をロギング
     * @param viewId 画面名
     */
    fun logScreenView(viewId: String) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, viewId)
        }
        logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params)
    }

    /**
     * ワンパラメータイベントをロギング
     * @param itemId 対象のコンテンツ・ID
     */
    fun logItemSelect(itemId: String) {
        val params = Bundle().apply {
            // The content type is fixed, so every selection is recorded as a button.
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "button")
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        }
        logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    fun logEvent(eventName: String, params: Bundle?) {
        // If analytics is null, the event is silently dropped.
        analytics?.logEvent(eventName, params)
    }
}
