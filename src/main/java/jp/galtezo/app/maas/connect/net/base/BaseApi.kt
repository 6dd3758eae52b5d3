/*
 * Holds one Retrofit client, shared by every subclass, whose OkHttp stack adds user and key
 * headers to each outgoing request, plus the endpoint interface that subclasses call. A subclass
 * implements getBaseApiResponseInner to make a single call through api. Callers go through
 * requestApi, which returns the response only for a 2xx status and otherwise returns null and sets
 * errorFlag. requestApi only ever sets errorFlag to 1, so once a call on an instance fails, the
 * flag stays 1 for that instance.
 */
package jp.galtezo.app.maas.connect.net.base

import android.os.Bundle
import androidx.annotation.Keep
import app.config.EnvConfig
import app.config.SharedPreferenceManager
import util.Logger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseApi<T> {
    companion object {
        /**
         * This lives in the companion, so it is built once, when the companion is first used, and
         * EnvConfig.apiBaseUrl is read only at that moment.
         */
        val api: RemoteApiService =
            Retrofit
                .Builder()
                .baseUrl(EnvConfig.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    OkHttpClient.Builder().apply {
                        // OkHttp runs this interceptor on every request that this client sends.
                        addInterceptor(AuthHeaderInterceptor())
                    }.build(),
                )
                .build()
                .create(RemoteApiService::class.java)
    }

    // set to 1 once a request has failed
    var errorFlag: Int = 0

    @Keep
    data class Position(
        val lat: Double,
        val lon: Double,
    )

    @Keep
    data class AreaData(
        val area_id: Int,
        val area_name: String,
        val sequence: Int,
    )

    @Keep
    data class DisableDatetimeData(
        val start: String,
        val end: String,
    )

    /**
     * Paths are relative to the base URL. Each method returns Response<T>, so a non-2xx status
     * comes back as a value for requestApi to check instead of being thrown.
     */
    interface RemoteApiService {
        @GET("odb/meeting")
        suspend fun getMeetingSpots(
            @Query("date") date: String,
            @Query("is_use_wheelchair") isUseWheelchair: Boolean,
        ): Response<Array<CylaToApi.CylaToResponse>>

        @GET("odb/meeting/{id}")
        suspend fun getMeetingDetail(
            @Path("id") id: String,
        ): Response<MeetingDetailApi.MeetingDetailResponse>

        /**
         * Image endpoints return the undecoded ResponseBody because Gson has nothing to convert.
         */
        @GET("odb/meeting/img/{id}")
        suspend fun getMeetingImage(
            @Path("id") id: String,
        ): Response<ResponseBody>

        @GET("odb/request/location/{id}")
        suspend fun getVehiclePosition(
            @Path("id") id: String,
        ): Response<VehicleCurrentPositionApi.VehicleCurrentPositionResponse>

        @GET("odb/area")
        suspend fun getAreas(): Response<Array<AreaApi.AreaResponse>>

        @GET("sharecycle/port")
        suspend fun getSharecyclePorts(): Response<Array<ShareCyclePortApi.ShareCyclePortResponse>>

        @GET("sharecycle/port/{id}")
        suspend fun getSharecyclePortDetail(
            @Path("id") id: String,
        ): Response<ShareCyclePortDetailApi.ShareCyclePortDetailResponse>

        @GET("ad/category")
        suspend fun getAdsCategories(): Response<Array<AdsCategoryApi.CategoryData>>

        @GET("ad/spot/{id}/img")
        suspend fun getAdsSpotImage(
            @Path("id") id: Int,
        ): Response<ResponseBody>

        @GET("ad/optionicon/{filename}")
        suspend fun getOptionIcon(
            @Path("filename") filename: String,
        ): Response<ResponseBody>

        @GET("ad/spot/{id}")
        suspend fun getAdsSpotDetail(
            @Path("id") id: Int,
        ): Response<AdsSpotDetailApi.AdsSpotDetailResponse>

        @POST("app")
        suspend fun postApp(
            @Body body: AppInfoPostApi.AppInfoPostRequest,
        ): Response<AppInfoPostApi.AppInfoPostResponse>

        @DELETE("app/{id}")
        suspend fun deleteApp(
            @Path("id") id: String,
        ): Response<ResponseBody>

        @GET("favorite")
        suspend fun getFavorites(): Response<Array<FavoritesGetApi.FavoritesGetResponse>>

        @POST("favorite")
        suspend fun postFavorite(
            @Body body: FavoritePostApi.FavoritePostRequest,
        ): Response<FavoritePostApi.FavoritePostResponse>

        @DELETE("favorite/{id}")
        suspend fun deleteFavorite(
            @Path("id") id: String,
        ): Response<ResponseBody>

        @GET("route/shape")
        suspend fun getShapeWalk(
            @Query("type") type: String,
            @Query("start_pos") startPos: String,
            @Query("goal_pos") goalPos: String,
        ): Response<ShapeWalkApi.ShapeWalkResponse>
    }

    /**
     * Reads the key and user id on each request, so values saved after the client is built still
     * take effect.
     */
    class AuthHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            var apiKey: String?
            var userId: String?
            var request = chain.request()
            // A missing instance is only logged; the request still goes out, just without the auth
            // headers.
            if (SharedPreferenceManager.getInstance() == null) {
                Logger.error(
                    "SharedPreferenceManager has not called createInstance",
                    Exception("SharedPreferenceManager is null"),
                )
            }
            apiKey = SharedPreferenceManager.getInstance()?.apiKey()
            if (SharedPreferenceManager.getInstance() == null) {
                Logger.error(
                    "SharedPreferenceManager has not called createInstance",
                    Exception("SharedPreferenceManager is null"),
                )
            }
            userId = SharedPreferenceManager.getInstance()?.userId()

            // header書き換え
            if (apiKey != null && userId != null) {
                // header() replaces any existing header of the same name. Headers are added only
                // when both values are non-null, so if either is missing the request is sent
                // unchanged.
                request =
                    request.newBuilder()
                        .header("maas-user-id", userId)
                        .header("maas-app-version", "100270322")
                        .header("x-api-key", apiKey)
                        .build()
            }

            return chain.proceed(request)
        }
    }

    /**
     * A null return is treated as a failure by requestApi rather than an exception.
     */
    abstract suspend fun getBaseApiResponseInner(bundle: Bundle?): Response<T>?

    suspend fun requestApi(bundle: Bundle?): Response<T>? {
        // Stays null on every path except a 2xx status, so a null return means failure of any
        // kind.
        var res: Response<T>? = null
        try {
            val response = getBaseApiResponseInner(bundle)
            // A subclass can return null to signal failure without throwing.
            if (response == null) {
                Logger.warn("response is null")
                errorFlag = 1
                return res
            }

            // Example: 204 falls in 200..299 and is returned; 404 or 500 gives null and errorFlag
            // = 1.
            val statusCode: Int = response.raw().code
            Logger.debug("statusCode = $statusCode")
            if (statusCode in 200..299) {
                res = response // 成功時のレスポンスを返す
            } else {
                Logger.warn("errorBody : " + response.errorBody().toString())
                errorFlag = 1
            }
        } catch (c: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being caught below
            // as an ordinary failure.
            throw c
        } catch (h: HttpException) {
            // This must come before the generic Exception catch, or that catch would take these
            // exceptions first.
            Logger.error("http error : status code", h)
            h.printStackTrace()
            errorFlag = 1
        } catch (e: Exception) {
            Logger.error("api request error", e)
            errorFlag = 1
        }
        // Null on failure; the caller can check errorFlag to see that a failure happened.
        return res
    }
}
