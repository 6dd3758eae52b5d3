package app.maas.coroutines

import app.maas.coroutines.api.PushDeleteApi

/**
 * プッシュ削除コルーチン
 *
 */
suspend fun deletePush(stationId: String?) {
    // Null and empty station ids are skipped, so no delete request is sent for them.
    if (stationId != null && stationId != "") {
        PushDeleteApi().delete(stationId)
    }

}
