/*
 * Shows a reservation map in one of three modes chosen from the fragment arguments, with a marker
 * on a target point, an optional route and an optional vehicle marker. onCreateView reads the
 * arguments, sets the header and click listeners, asks for the current location, starts a vehicle
 * position request and shows the map. onMapReady then places the target marker and centres the
 * camera, and later camera moves trigger walking route requests from the camera centre to the
 * target. skipNextUpdate makes the first camera move after loading ignored. Both requests run in
 * lifecycleScope on the IO dispatcher, and only cancellation is caught and logged.
 */
package jp.galtezo.app.maas.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope

import util.Logger

import kotlinx.coroutines.Dispatchers

import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.connect.net.base.BaseApi
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import databinding.FragmentRouteShareBinding
import app.config.EnvConfig
import app.maas.coroutines.ReserveMapClickListener
import app.maas.coroutines.loadShapeWalkApi
import app.maas.coroutines.loadVehiclePositionApi

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException

/**
 * 地図フラグメント(予約中用)
 */
class ReserveMapFragment : BaseNativeFragment(), BaseNativeFragment.MapEventListener {

    /**
     * Assigned only in onCreateView for reserve map types 0, 1 and 2; being lateinit, reading it
     * while unset throws, which is why mapType checks isInitialized first.
     */
    private lateinit var mMapType: MapType
    /**
     * Target point parsed from BUS_ID; a value of exactly 0.0 in either coordinate makes
     * connectRouteApi send no request.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Last camera centre stored by onCameraMoved, sent as the start of the walking route request.
     */
    private var currentLatitude: Double = 0.0
    private var currentLongitude: Double = 0.0
    /**
     * updateMapView draws the route only when this code is non-empty and both originPosition and
     * destinationPosition are set.
     */
    @JvmField var routeCode: String = ""
    @JvmField var vehiclePosition: BaseApi.Position? = null
    @JvmField var destinationPosition: BaseApi.Position? = null
    @JvmField var originPosition: BaseApi.Position? = null
    /**
     * Copied from RESERVE_ID; while null, connectVehiclePositionApi returns without a request.
     */
    private var reserveId: String? = null
    // 車両情報更新時刻
    var lastVehicleUpdate: LocalDateTime? = null
    // 表示ID
    @JvmField var viewId: String = ""

    private lateinit var _binding: FragmentRouteShareBinding

    private val mBinding get() = _binding

    /**
     * Set at the end of onMapReady so the next onCameraMoved clears it instead of requesting a
     * route; resetCameraMoveFlags also clears it.
     */
    private var skipNextUpdate = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated fragment_reserve_map layout is bound through FragmentRouteShareBinding, so
        // it must contain the header and viewMap views read below.
        _binding = FragmentRouteShareBinding.bind(inflater.inflate(R.layout.fragment_reserve_map, container, false))
        val view = mBinding.root

        initLocationManager()
        mapListener = this
        analyticsManager = FirebaseAnalyticsManager.getInstance()

        // Argument処理
        val busArg: String? = this.arguments?.getString("BUS_ID")
        val reserveId: String? = this.arguments?.getString("RESERVE_ID")
        this.reserveId = reserveId
        // Bundle.getInt returns 0 for a missing key, so an absent type acts as 0 (MAP); null here
        // only means there are no arguments at all.
        val reserveMapType: Int? = this.arguments?.getInt("RESERVE_MAP_TYPE")
        val reserveMapScreenType: Int? = this.arguments?.getInt("RESERVE_MAP_SCREEN_TYPE")


        // 緯度・経度の格納
        if (null != busArg) {
            // If parsing yields null, latitude and longitude stay 0.0.
            BaseFragment.parsePointData(busArg)?.let {
                this.latitude = it.latitude
                this.longitude = it.longitude
            }
        }

        headerTitle = mBinding.header.headerTitle

        // reserveMapTypeによって処理わけ
        if (null != reserveMapType) {
            // Type 1 gives GET_OFF with the get-off title; types 0 and 2 both use the ride title
            // but differ in mode.
            when(reserveMapType) {
                0 -> {
                    this.mMapType = MapType.MAP
                    headerTitle.text = getString(R.string.reserve_map_ride_title)
                }
                1 -> {
                    this.mMapType = MapType.GET_OFF
                    headerTitle.text = getString(R.string.reserve_map_get_off_title)
                }
                2 -> {
                    this.mMapType = MapType.VEHICLE
                    headerTitle.text = getString(R.string.reserve_map_ride_title)
                }
            }
        }

        // 初期表示として現在地を取得
        this.requestLocation(true)

        //GA連携（画面表示イベント）
        if (null != reserveMapScreenType) {
            // Screen type 0 or 1 selects a screen name; any other value logs an empty name.
            val screenName = when (reserveMapScreenType) {
                0 -> "MAAS-RESERVECHECK-MAP"
                1 -> "MAAS-ONDDEMANDRESERVE-RESERVECONTENTSMAP"
                else -> ""
            }
            this.analyticsManager?.logScreenView(screenName)
        }

        if (null != this.arguments?.getString("VIEW_ID")) {
            this.viewId = this.arguments?.getString("VIEW_ID")!!
        }

        // 予約中の場合、車両位置をAPIで取得
        this.connectVehiclePositionApi()

        // MapFragment表示
        this.showMapFragment()

        leftButton = mBinding.header.headerImageButtonLeft
        rightButton = mBinding.header.headerImageButtonRight

        // 遷移元への戻りタイプ指定
        popType = EnvConfig.ExitAction.CLOSE
        // CLOSE is passed on so the left button image matches the exit action.
        updateLeftButtonImage(popType)

        // 右ボタンの非表示
        rightButton.visibility = View.GONE
        // ヘッダー戻ボタン
        leftButton.setOnClickListener(
            ReserveMapClickListener(
                this,
                0
            )
        )
        // ヘッダー右ボタン
        rightButton.setOnClickListener(
            ReserveMapClickListener(
                this,
                1
            )
        )

        // マップフラグメントの各ボタン類
        zoomUpButton = mBinding.viewMap.buttonZoomUp
        zoomOutButton = mBinding.viewMap.buttonZoomOut
        currentPositionButton = mBinding.viewMap.buttonCurrentPosition
        latestInfoButton = mBinding.viewMap.buttonLatestInfo

        // リスナー設定
        // 地図拡大
        zoomUpButton.setOnClickListener(
            ReserveMapClickListener(
                this,
                2
            )
        )
        // 地図縮小
        zoomOutButton.setOnClickListener(
            ReserveMapClickListener(
                this,
                3
            )
        )
        // 現在位置移動
        currentPositionButton.setOnClickListener(
            ReserveMapClickListener(
                this,
                4
            )
        )
        // 最新情報ボタン
        this.latestInfoButton.setOnClickListener(
            ReserveMapClickListener(
                this,
                5
            )
        )

        return view
    }

    /**
     * 画面に追加済みの場合、ルートと車両位置を再取得
     */
    override fun onDialogConfirmed() {
        // Runs only while attached; the vehicle request stays subject to the 60-second limit in
        // connectVehiclePositionApi.
        if (isAdded) {
            this.connectRouteApi()
            this.connectVehiclePositionApi()
        }
    }

    /**
     * 地図読み込み完了時の処理
     */
    override fun onMapReady() {
        // The target marker goes on first, type 3 for GET_OFF and 2 otherwise, before the camera
        // moves.
        this.moveToCurrentPosition()

        // 降車地点の場合は指定地点をセンターにする
        if (this.mMapType == MapType.GET_OFF) {
            // GET_OFF only centres on the target and never draws a route; the other modes go
            // through updateMapView.
            this.moveCamera(this.latitude, this.longitude, true, false)
        }
        else {
            this.updateMapView()
        }
        this.requestLocation(false)

        // Set after the camera calls above, so the camera move they cause is consumed by
        // onCameraMoved rather than starting a route request.
        this.skipNextUpdate = true
        this.isMapLoaded = true
    }

    /**
     * マップ移動イベント
     */
    override fun onCameraMoved(lat: Double, lng: Double) {
        // Example: right after load skipNextUpdate is true, so the first move only clears it; the
        // next move with no pending move stores lat/lng and requests a route. With hasPendingMove
        // set and no skip, nothing changes.
        if (!this.hasPendingMove && !this.skipNextUpdate) {
            this.currentLatitude = lat
            this.currentLongitude = lng

            this.connectRouteApi()
        }
        // カメライベントをスキップ
        else if (this.skipNextUpdate) {
            this.skipNextUpdate = false
        }
    }

    /**
     * カメラ移動関連のフラグを解除
     */
    fun resetCameraMoveFlags() {
        // Clears both flags, so the next camera move is handled normally.
        this.skipNextUpdate = false
        this.hasPendingMove = false
    }

    override fun onCameraIdle() {}

    override fun onCameraMoveStarted() {}


    /**
     * API接続処理(現在地から要求位置への徒歩ルート取得用)
     */
    fun connectRouteApi() {
        when (this.mMapType) {
            // GET_OFF never requests a walking route.
            MapType.GET_OFF -> return
            else -> {}
        }

        // 宛先座標がない場合APIを叩かない
        if (this.latitude == .0 || this.longitude == .0) {
            return
        }

        val bundle: Bundle = Bundle()
        // Array order is camera latitude, camera longitude, target latitude, target longitude.
        bundle.putDoubleArray("POSITION_ARRAY", doubleArrayOf(this.currentLatitude, this.currentLongitude, this.latitude, this.longitude))
        // Each call overwrites job with the new coroutine; nothing here cancels the one it
        // replaces.
        job = lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    this@ReserveMapFragment.loadShapeWalkApi(bundle)
                }
            } catch (e: CancellationException) {
                Logger.log("job cancel", e)
            }
        }
    }

    /**
     * API接続処理(車両位置情報取得用)
     */
    fun connectVehiclePositionApi() {
        when (this.mMapType) {
            // Only VEHICLE mode requests vehicle positions.
            MapType.MAP, MapType.GET_OFF -> return
            else -> {}
        }

        // 予約番号がない場合APIからデータが取得できないので、取得しない
        if (null == this.reserveId) {
            return
        }

        // 最終更新時間がある場合、差がある場合のみ取得をかける (秒で比較しているので、1分だけ)
        val last: LocalDateTime? = this.lastVehicleUpdate
        // Example: 45 seconds after the last update no request is sent and the cached vehicle
        // marker is redrawn; after 61 seconds a request goes out.
        if (last != null && ChronoUnit.SECONDS.between(last, LocalDateTime.now()) <= 60) {
            if (null != this.vehiclePosition) {
                this.moveToVehiclePosition()
            }

            return
        }

        job = lifecycleScope.launch {
            try {
                // The whole argument bundle is passed on; with no arguments the coroutine does
                // nothing.
                this@ReserveMapFragment.arguments?.let { bundle ->
                    withContext(Dispatchers.IO) {
                        this@ReserveMapFragment.loadVehiclePositionApi(bundle)
                    }
                }
            } catch (e: CancellationException) {
                Logger.log("job cancel", e)
            }
        }
    }

    /**
     * 指定地点をマップにマーカー表示
     */
    fun moveToCurrentPosition() {
        // マーカー種別もマップタイプで指定
        this.addMakerMarker(if (this.mMapType == MapType.GET_OFF) 3 else 2, this.latitude, this.longitude)
    }

    /**
     * 車両位置をマップに表示(マーカー・吹き出し)
     */
    fun moveToVehiclePosition() {
        // Marker type 1 is the vehicle; with no position nothing is drawn.
        this.vehiclePosition?.also {
            this.addMakerMarker(1, it.lat, it.lon)
        }
    }

    /**
     * マップを緯度経度の中央に設定する
     */
    fun updateMapView() {
        // ルートが未設定の場合は地点のみ表示して終了
        if (null == originPosition  || null == destinationPosition || this.routeCode.isNullOrEmpty()) {
            // 予約中確認モードで車両位置がある場合は車両位置も視界に含める
            if (this.mMapType == MapType.VEHICLE && null != this.vehiclePosition) {
                // With no route in VEHICLE mode, the view is fitted around the target point and
                // the vehicle.
                this.moveToVehiclePosition()
                this.fitBoundsToVehicle()
            }
            else {
                // Otherwise only the target point is centred.
                this.moveCamera(this.latitude, this.longitude, true, false)
            }

            return
        }

        // GET_OFF falls into the empty branch, so with a route present this method changes nothing
        // in that mode.
        when (this.mMapType) {
            // 乗車地点までの場合
            MapType.MAP -> {
                drawRoute(this.routeCode)
                fitBoundsToRoute()
            }
            // 予約中確認画面のみ車両現在地を取得するため別処理
            MapType.VEHICLE -> {
                if (null != this.vehiclePosition) {
                    this.moveToVehiclePosition()
                    drawRoute(this.routeCode)
                    // The checks above ensure all three positions needed by
                    // fitBoundsToAllPositions are non-null.
                    fitBoundsToAllPositions()
                }
                else {
                    drawRoute(this.routeCode)
                    fitBoundsToRoute()
                }
            }
            else -> {}
        }
    }

    /**
     * 地図のタイプ等
     */
    private enum class MapType {
        // 外出計画→乗車地点地図
        MAP,
        /**
         * Drop-off point map, from reserve map type 1; declaration order matters because mapType
         * returns ordinal + 1.
         */
        GET_OFF,
        /**
         * Reservation check with vehicle position, from reserve map type 2; the only mode that
         * requests vehicle positions.
         */
        VEHICLE
    }

    /**
     * 出発地・目的地・車両位置をマップの視界に含める
     */
    fun fitBoundsToAllPositions() {
        // The !! operators throw if any position is null, so callers must check all three first.
        val origin = this.originPosition!!
        val destination = this.destinationPosition!!
        val vehicle = this.vehiclePosition!!

        val originLat = origin.lat
        val originLon = origin.lon
        val destLat = destination.lat
        val destLon = destination.lon
        val vehicleLat = vehicle.lat
        val vehicleLon = vehicle.lon

        // Lows compare only origin with vehicle and highs only destination with vehicle; for
        // example origin (35.0, 139.0), destination (35.2, 139.3) and vehicle (35.1, 138.9) give
        // [35.0, 138.9, 35.2, 139.3].
        val bounds = listOf(
            if (originLat > vehicleLat) vehicleLat else originLat,
            if (originLon > vehicleLon) vehicleLon else originLon,
            if (destLat < vehicleLat) vehicleLat else destLat,
            if (destLon < vehicleLon) vehicleLon else destLon
        )
        this.moveCameraToBounds(bounds)
    }

    /**
     * 指定地点と車両位置を視界に含める
     */
    fun fitBoundsToVehicle() {
        // Throws if vehiclePosition is null; updateMapView calls this only after checking it.
        val vehicle = this.vehiclePosition!!
        val bounds = toBoundsList(this.latitude, this.longitude, vehicle.lat, vehicle.lon)
        this.moveCameraToBounds(bounds)
    }

    /**
     * 出発地・目的地を視界に含める
     */
    private fun fitBoundsToRoute() {
        val origin = this.originPosition!!
        val destination = this.destinationPosition!!
        val bounds = toBoundsList(origin.lat, origin.lon, destination.lat, destination.lon)
        this.moveCameraToBounds(bounds)
    }

    /** The map type as the click listener reads it: 1 MAP, 2 GET_OFF, 3 VEHICLE, 0 when unset. */
    val mapType get() = if (::mMapType.isInitialized) mMapType.ordinal + 1 else 0

    @Serializable
    @Keep
    data class PointData(
        @SerialName("latitude")
        val latitude: Double,
        @SerialName("longitude")
        val longitude: Double
    )
}
