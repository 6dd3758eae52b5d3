/*
 * Requests a walking route between two coordinates and models the reply as route totals, bounds,
 * endpoints and an encoded overview line, plus a list of segments that each carry their own
 * figures and line.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import retrofit2.Response

class ShapeWalkApi : BaseApi<ShapeWalkApi.ShapeWalkResponse>() {

    @Keep
    data class ShapeWalkResponse(
        val total_distance: Int,
        val total_duration: Int,
        val bounds_northeast: Position,
        val bounds_southwest: Position,
        val start_pos: Position,
        val goal_pos: Position,
        val overview_polyline: String,
        val points: List<Point>
    )

    /**
     * Point holds one segment of the route, with the same distance, duration, endpoints and line
     * fields as the whole route but no bounds.
     */
    @Keep
    data class Point(
        val distance: Int,
        val duration: Int,
        val start_pos: Position,
        val goal_pos: Position,
        val polyline: String
    )

    override suspend fun getBaseApiResponseInner(args: Bundle?): Response<ShapeWalkResponse> {
        // POSITION_ARRAY holds the start coordinates followed by the goal coordinates
        val startPos: DoubleArray? = args?.getDoubleArray("POSITION_ARRAY")
        /**
         * Indices 0 and 1 become the start as "a,b"; a missing array gives "null,null", and fewer
         * than four values throws.
         */
        val startPosStr = StringBuilder().append(startPos?.get(0).toString()).append(",")
            .append(startPos?.get(1).toString()).toString()
        val goalPosStr = StringBuilder().append(startPos?.get(2).toString()).append(",")
            .append(startPos?.get(3).toString()).toString()

        return api.getShapeWalk("walk", startPosStr, goalPosStr)
    }
}
