/*
 * Runs SNS endpoint registration as a single async child of the calling scope and suspends until
 * it finishes. Nothing is registered when the stored user id is null or empty, and an exception
 * from registration is rethrown by awaitAll.
 */
package app.maas

import java.util.concurrent.atomic.AtomicReference
import jp.galtezo.app.maas.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/*
 * SNSエンドポイント作成ジョブを実行し、完了まで待つ
 */
suspend fun CoroutineScope.onCreateJob(
    userId: AtomicReference<String?>,
    activity: MainActivity,
    token: String
) {
    listOf(async {
        // userIdが空でない場合のみ実行
        val currentUserId = userId.get()
        if (currentUserId != null && currentUserId != "") {
            val endpointUserId = userId.get()
            // The network registration is moved onto the IO dispatcher.
            withContext(Dispatchers.IO) {
                snsEndpointCoroutine(token, endpointUserId)
            }
        }
    }).awaitAll()
}
