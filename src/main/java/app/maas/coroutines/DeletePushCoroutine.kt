/*
 * Asks AmazonSns to delete the endpoint for the given id, but skips null or empty ids.
 */
package app.maas.coroutines

import aws.AmazonSns

/**
 * プッシュ削除コルーチン
 *
 */
suspend fun deletePush(stationId: String?) {
    if (stationId != null && stationId != "") {
        AmazonSns().deleteEndpoint(stationId)
    }

}
