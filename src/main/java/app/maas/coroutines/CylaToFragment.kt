/*
 * Shows meeting spots on a map with an area spinner, a bottom sheet of spot details, a photo zoom
 * overlay and favorite toggling. onCreateView binds the views, wires the listeners and starts the
 * spot-list request. The map callbacks then choose where the camera goes, trying initialSpotId
 * first, then spotId, then a passed location. Network work runs in coroutines on lifecycleScope,
 * and each request first records its kind in loadStep so onDialogConfirmed can repeat it after an
 * error dialog. boundsByArea, widened by updateBounds, drives the spinner's camera moves, while
 * centerPoint and currentPosition feed the distance label.
 */
package app.maas.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jsibbold.zoomage.ZoomageView

import app.config.EnvConfig
import databinding.FragmentMeetingSpotBinding

import jp.co.galtezo.maas.emetro.app.R

import jp.galtezo.app.maas.connect.net.base.BaseApi
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi
import jp.galtezo.app.maas.connect.net.base.MeetingDetailApi
import jp.galtezo.app.maas.connect.net.base.CylaToApi
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager
import jp.galtezo.app.maas.views.BaseFragment
import jp.galtezo.app.maas.views.BaseNativeFragment
import jp.galtezo.app.maas.views.BottomSheetLinerLayout
import jp.galtezo.app.maas.views.MetroSpinner

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import java.util.ArrayList

import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Acts as its own map event listener and spinner listener, so the map and area callbacks below all
 * run on this instance.
 */
class CylaToFragment : BaseNativeFragment(), BaseNativeFragment.MapEventListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Assigned first thing in onCreateView, so reading binding or any view field before that
     * throws because the property is lateinit.
     */
    lateinit var _binding: FragmentMeetingSpotBinding
    val binding get() = _binding

    // スポット
    lateinit var areaText: TextView // スポット一覧エリア表示用
    lateinit var areaSpinner: MetroSpinner // エリアスピナー
    lateinit var cylaToListButton: ConstraintLayout // スポット一覧表示ボタン
    lateinit var mapWrapArea: ConstraintLayout // マップを囲むエリア
    lateinit var bottomSheet: BottomSheetLinerLayout // BottomSheet
    lateinit var bottomSheetBehavior: BottomSheetBehavior<BottomSheetLinerLayout> // BottomSheetBehavior
    lateinit var settingButton: ImageButton // スポット経路ボタン
    lateinit var photoImage: ImageView // スポット詳細フォト
    lateinit var spotIconImage: ImageView // スポットアイコン
    lateinit var distanceText: TextView // 距離テキスト
    lateinit var detailAreaText: TextView // エリアテキスト
    lateinit var nameText: TextView // スポット名テキスト
    lateinit var addressText: TextView // スポット住所テキスト
    lateinit var explanationText: TextView // 説明テキスト
    lateinit var adArticleSpotButton: ImageButton // 広告スポットチェックボタン
    lateinit var infoArea: LinearLayout // スポット情報エリア
    lateinit var displayPinButton: ImageButton // ピン中央表示ボタン
    @JvmField var isActive: Boolean = true
    lateinit var imageZoomButton: ImageButton // 詳細拡大ボタン
    lateinit var zoomImageArea: ConstraintLayout // ズームエリア
    lateinit var zoomImageView: ZoomageView // ズームビュー
    lateinit var favoriteButton: ImageButton // お気に入りボタン
    @JvmField var spinnerAdapter: SpotAreaAdapter? = null
    /**
     * Set when the arguments ask for a meeting selection; the spot is then selected and its detail
     * fetched, not just centred.
     */
    var initialSpotId = ""
    /**
     * Set otherwise; moveToSpotById only moves the camera to this spot.
     */
    var spotId = ""
    /**
     * Stays null until the spot list arrives; selectSavedSpot and moveToSpotById dereference it
     * with !!, so callers check it first.
     */
    @JvmField var spots: Array<CylaToApi.CylaToResponse>? = null
    @JvmField var meetingDetail: MeetingDetailApi.MeetingDetailResponse? = null
    @JvmField var favorites: MutableList<FavoritesGetApi.FavoritesGetResponse>? = null
    /**
     * The spot whose detail was last requested; a retry of step 1 fetches it again.
     */
    @JvmField var currentSpotId = ""
    var selectedAreaName = ""
    @JvmField var selectedCylaTo = ""
    @JvmField var sheetPeekHeight = 0
    @JvmField var expandedHeight = 0
    @JvmField var collapsedHeight = 0

    // エリアごとのボーダーを保持するデータクラス
    class MapBounds(
        @JvmField var minLat: Double, @JvmField var minLon: Double, @JvmField var maxLat: Double, @JvmField var maxLon: Double
    )

    // エリアID、ボーダーデータマップ
    @JvmField val boundsByArea = LinkedHashMap<Int, MapBounds>()

    /**
     * Becomes true on the first camera idle; while false, onMapReady asks for the device location
     * instead of focusing an area.
     */
    var mapLoaded = false

    // エリアID、エリア名マップ
    val areaNames = mutableMapOf<Int, String>()

    /**
     * The camera centre, replaced on every camera move; updateDistanceText measures from here.
     */
    @JvmField var centerPoint = BaseFragment.PointData(0.0, 0.0)
    /**
     * A value of 0.0 in either coordinate counts as not yet located, so no distance is shown.
     */
    @JvmField var currentPosition = BaseApi.Position(0.0, 0.0)
    /**
     * Records that the bounds under key 0 did not exist when onMapReady wanted them; showFirstArea
     * clears it.
     */
    var pendingAreaFocus = false

    // アダプター
    class SpotAreaAdapter(context: Context, val items: ArrayList<String>) :
        ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
        /**
         * The last entry of items is never offered as a row. For example, 4 items give 3 rows, and
         * 0 items still give 0 rather than -1.
         */
        override fun getCount(): Int {
            // 表示件数は、選択肢の総数より1つ少なくする
            val count = super.getCount()
            return if (count > 0) count - 1 else count
        }
    }

    @JvmField var mInfoAreaHeight = 0
    @JvmField var layoutPending = false
    @JvmField var touchStartY = 0f
    /**
     * 1 means hidden, 2 collapsed and 3 expanded, matching the assignments in the sheet methods;
     * it starts at 1 because the sheet is hidden at creation.
     */
    @JvmField var sheetState = 1

    // ダイアログ確認時に再実行する処理
    @JvmField var loadStep: Int = -1
    /**
     * Kept so a retry of step 3 deletes the same favorite again.
     */
    @JvmField var pendingSpotId: String? = null

    // ボトムシート計測済み
    @JvmField var initialized = false

    // 指定位置のマーカー
    var routeRequest: Marker? = null

    /**
     * Applied when restoring to a plain location, after the camera move.
     */
    val zoomLevel = 15.5f

    // 定数
    companion object {
        /**
         * Step 0 in loadStep; a dialog confirmation at this step re-runs connectApi.
         */
        const val STATE_INITIAL = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Must come first, since every view field below is read from binding.
        _binding = FragmentMeetingSpotBinding.inflate(inflater, container, false)
        val root: View = binding.root

        initLocationManager()

        // マップリスナー設定
        mapListener = this

        // アナリティクス初期化
        if (FirebaseAnalyticsManager.instance == null) {
            // Only logged; analyticsManager then stays null, and the ?. calls make every logging
            // call a no-op.
            Log.e("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null")
        }
        analyticsManager = FirebaseAnalyticsManager.instance
        analyticsManager?.logScreenView("MAAS-ONDDEMANDRESERVE-MEETINGSPOTMAP")


        // Recorded before the request so that, if it fails and a dialog is confirmed, the spot
        // list is requested again.
        loadStep = STATE_INITIAL
        connectApi()

        // 引数をチェック
        arguments?.let { data ->

            val isSelectMeeting = data.getBoolean("IS_MEETING_SELECT", false)
            // Decides whether the same MEETING_SPOT_ID argument becomes initialSpotId or spotId.
            // If the flag is present but the id is missing, the !! throws.
            if (isSelectMeeting) {
                initialSpotId = arguments?.getString("MEETING_SPOT_ID")!!
            } else {
                spotId = arguments?.getString("MEETING_SPOT_ID")!!
            }
        }

        // マップを囲むエリア
        mapWrapArea = binding.viewMap.mapArea

        // スポット詳細フォト
        photoImage = binding.spotDetailPhotoImage

        // スポット一覧エリア表示用
        areaText = binding.areaListText

        // スポット一覧表示ボタン
        cylaToListButton = binding.cylaToListArea

        // エリアスピナー
        areaSpinner = binding.areaListSpinner

        // BottomSheet
        bottomSheet = binding.spotDetailSheet

        // BottomSheetBehavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.spotDetailSheet)

        // スポット経路ボタン
        settingButton = binding.spotDetailSettingButton

        // スポットアイコン
        spotIconImage = binding.spotIconImage

        // 距離テキスト
        distanceText = binding.spotDetailDistanceText

        // スポットエリア表示テキスト
        detailAreaText = binding.spotDetailAreaText

        // スポット名テキスト
        nameText = binding.spotDetailNameText

        // スポット住所テキスト
        addressText = binding.spotDetailAddressText

        // 説明テキスト
        explanationText = binding.spotDetailExplanation

        // 広告スポットチェックボタン
        adArticleSpotButton = binding.spotAdButton

        // スポット情報エリア
        infoArea = binding.spotDetailInfoArea

        // スワイプリスナーセット
        bottomSheet.setOnTouchListener(SwipeTouchListener(this, 2))

        // スピナータップを無効化
        areaSpinner.isFocusable = false

        // エリア選択リスナーセット
        areaSpinner.onItemSelectedListener = this

        // とりあえずスポット情報は隠す
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        // スポット一覧ボタン
        cylaToListButton.setOnClickListener(MeetingActionClickListener(this, 3))

        // 広告スポットチェック
        adArticleSpotButton.setOnClickListener(MeetingActionClickListener(this, 4))

        // スポット経路ボタン
        settingButton.setOnClickListener(MeetingActionClickListener(this, 5))

        // マップフラグメント表示
        showMapFragment(null)

        // 現在位置を取得
        requestLocation(true)

        // ヘッダー左ボタンをセット
        leftButton = binding.header.headerImageButtonLeft
        // ヘッダー右ボタンをセット
        rightButton = binding.header.headerImageButtonRight
        // ヘッダータイトルをセット
        headerTitle = binding.header.headerTitle
        // 左ボタンのアクション設定
        popType = EnvConfig.ExitAction.CLOSE
        // 左ボタンのイメージ設定
        updateLeftButtonImage(popType)
        // 右ボタンを非表示
        rightButton.visibility = View.GONE
        // ヘッダータイトル設定
        headerTitle.text = getString(R.string.meeting_spot_title)
        // 左ボタンクリックリスナー
        leftButton.setOnClickListener(MeetingActionClickListener(this, 6))
        // 右ボタンクリックリスナー
        rightButton.setOnClickListener(MeetingActionClickListener(this, 7))

        // 遷移元フラグメントを確認
        arguments?.getString("FROM_FRAGMENT")?.let {
            // 広告タブからの遷移の場合
            if (it.isNotEmpty() && it == "AdArticle") {
                // ローディング終了
                dispatchLoading(false)
            }
        }

        // ボタンセット
        displayPinButton = binding.viewMap.buttonDisplayPin
        // 表示ボタン
        displayPinButton.setOnClickListener(MeetingActionClickListener(this, 8))

        // 拡大ボタン
        imageZoomButton = binding.spotDetailZoomImageButton
        // Hidden until setSpotPhoto has a bitmap to show.
        imageZoomButton.visibility = View.INVISIBLE
        // Each listener gets this fragment and a distinct integer code, 0 to 11 across this
        // method, which tells the listener which button fired.
        imageZoomButton.setOnClickListener(MeetingActionClickListener(this, 9))

        // ズームエリア
        zoomImageArea = binding.spotDetailZoomImageArea
        // Stays hidden until the zoom button's listener acts.
        zoomImageArea.visibility = View.INVISIBLE
        binding.spotDetailZoomImageAreaCloseButton.setOnClickListener(
            MeetingActionClickListener(this, 10)
        )
        // Receives the same bitmap as the thumbnail in setSpotPhoto.
        zoomImageView = binding.myZoomageView

        // お気に入りボタン
        favoriteButton = binding.spotDetailFavoriteButton
        // クリックリスナー
        favoriteButton.setOnClickListener(MeetingActionClickListener(this, 11))

        // 各種ボタン
        zoomUpButton = binding.viewMap.buttonZoomUp
        // These fields come from the base fragment and are assigned here before their listeners
        // are set.
        zoomOutButton = binding.viewMap.buttonZoomOut
        currentPositionButton = binding.viewMap.buttonCurrentPosition

        // +ボタンリスナー設定
        zoomUpButton.setOnClickListener(MeetingActionClickListener(this, 0))

        // −ボタンリスナー設定
        zoomOutButton.setOnClickListener(MeetingActionClickListener(this, 1))

        // 現在地ボタンリスナー設定
        currentPositionButton.setOnClickListener(MeetingActionClickListener(this, 2))

        return root
    }

    /**
     * ダイアログ確認時に中断した処理を再実行する
     */
    override fun onDialogConfirmed() {
        // Skipped when detached, since the requests use lifecycleScope and getString needs an
        // attached fragment. Any loadStep other than 0 to 3, such as the initial -1, does nothing.
        if (isAdded) {
            when (loadStep) {
                STATE_INITIAL -> {
                    loadStep = STATE_INITIAL
                    connectApi()
                }
                // Builds the same argument that onCylaToSelected builds, using the stored
                // currentSpotId.
                1 -> {
                    val data = Bundle()
                    data.putString("MEETING_SPOT_ID", currentSpotId)
                    loadStep = 1
                    connectDetailApi(data)
                }
                2 -> {
                    loadStep = 2
                    connectPostFavorite()
                }
                // Does nothing if no delete was ever started, because pendingSpotId is then still
                // null.
                3 -> {
                    pendingSpotId?.let {
                        loadStep = 3
                        connectDeleteFavorite(it)
                    }
                }
            }
        }
    }

    /**
     * リストからスポット選択リスナー
     *
     * @param cylaToId
     */
    override fun onCylaToSelected(cylaToId: String) {

        // スポットIDを保持
        currentSpotId = cylaToId

        // スポット取得
        val data = Bundle()
        // Step 1 is recorded so a failed detail fetch can be repeated for this id.
        data.putString("MEETING_SPOT_ID", cylaToId)
        loadStep = 1
        connectDetailApi(data)
    }

    /**
     * 状態をレストア
     *
     * @param bundle
     */
    override fun onRestoreState(bundle: Bundle) {

        // スポットIDレストア
        val cylaToId = bundle.getString("MEETING_SPOT_ID")

        // スポット位置をレストア
        val meetingLocation = bundle.getString("MEETING_LOCATION")

        // お気に入りスポットを取得
        loadStep = STATE_INITIAL
        // Favorites are refreshed on every restore, before the spot checks below.
        connectGetFavorite()

        // 引数でスポットが渡された場合の処理
        val currentSpots = spots
        // A restored id is used only when the spot list is already loaded. Otherwise initialSpotId
        // is cleared, so a stale id is never selected.
        if (cylaToId != null && cylaToId.isNotEmpty() && currentSpots != null) {

            val spot = currentSpots.find { spot ->
                spot.meeting_spot_id == cylaToId
            }
            // スポットが見つからない場合
            if (spot == null) {
                // An unknown id stops the restore here, so markers are not refreshed and the
                // camera does not move.
                val resErrorMsg = getString(R.string.meeting_spot_not_found_port)
                showErrorDialog(resErrorMsg, EnvConfig.ErrorCode.NOT_FOUND_SPOT)
                return
            }

            initialSpotId = cylaToId
        } else {
            initialSpotId = ""
        }

        // 選択中のスポットマーカー再セット
        refreshSelectedMarker()

        // 引数でスポットIDが渡された場合
        if (initialSpotId.isNotEmpty() && spots != null) {

            // Removes the location marker so it does not remain beside the selected spot.
            routeRequest?.remove()

            // スポット選択
            selectSavedSpot()
        }
        // 引数でスポットが渡されていない場合
        else {

            if (meetingLocation != null) {
                if (meetingLocation.isNotEmpty()) {

                    // The old location marker is removed before the new one is added, so at most
                    // one is kept in routeRequest.
                    routeRequest?.remove()
                    // 現在地の決定
                    val centerPoint =
                        Json.decodeFromString<BaseFragment.PointData>(meetingLocation)

                    // Padding goes back to zero because the sheet is hidden just below and no
                    // longer covers the map.
                    mapWrapArea.setPadding(0, 0, 0, 0)

                    // とりあえずスポット情報は隠す
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    sheetState = 1

                    initialSpotId = ""
                    moveCamera(centerPoint.latitude, centerPoint.longitude, false, false)

                    // ズーム設定
                    changeZoomLevel(zoomLevel)

                    // マーカーセット
                    routeRequest = addMakerMarker(6, centerPoint.latitude, centerPoint.longitude)

                }
            }
        }
    }

    /**
     * マップ準備完了リスナー
     *
     */
    override fun onMapReady() {
        // スポットマーカー作成
        lifecycleScope.launch {
            // Markers are built in a coroutine, so the code below continues without waiting for
            // them.
            setCylaToMarker()
        }

        // 引数でスポットIDが渡された場合
        if (initialSpotId.isNotEmpty() && spots != null) {
            // 保存したスポットを選択させる
            selectSavedSpot()
        }
        // 引数でスポットが渡されていない場合
        else if (spotId.isNotEmpty() && spots != null) {
            // スポットを表示させる
            moveToSpotById()
        }
        // 引数で渡された座標からスポットを表示
        else {
            // MEETING_LOCATION holds JSON decoded into PointData; a missing or empty value falls
            // through to the branches below.
            val location = arguments?.getString("MEETING_LOCATION")

            // 表示位置が設定されている場合
            if (location != null && location != "") {
                // 現在地の決定
                val point = Json.decodeFromString<BaseFragment.PointData>(location)

                moveCamera(
                    point.latitude, point.longitude, false, false
                )
            }
            // 座標が未更新の場合
            else if (!mapLoaded) {
                // No camera idle has happened yet, so the device position is requested instead.
                requestLocation(true)
            } else {
                // Focuses the bounds stored under key 0, or records that they were not available
                // yet.
                val bounds = boundsByArea[0]
                if (bounds != null) {
                    showFirstArea()
                } else {
                    pendingAreaFocus = true
                }
            }
        }
        // マップ読み込み
        isMapLoaded = true

    }

    /**
     * アイテムセレクトリスナー
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (areaSpinner.isFocusable) {
            if (View.INVISIBLE != areaText.visibility) {
                areaText.visibility = View.INVISIBLE
            }
            val str: String = areaSpinner.selectedItem as String
            val areaStr: String = getString(R.string.meeting_spot_spinner_area)
            // Labels are each area name followed by the suffix resource, so the label is matched
            // by rebuilding it for every area. The first match wins. An area without bounds stops
            // the search without moving the camera.
            for ((key, value) in areaNames) {
                if (value + areaStr == str) {
                    val bounds = boundsByArea[key]
                    val exploreMap = bounds?.let {
                        listOf(it.minLat, it.minLon, it.maxLat, it.maxLon)
                    }
                    if (exploreMap != null) {
                        // The list order minLat, minLon, maxLat, maxLon is the same one
                        // showFirstArea passes.
                        moveCameraToBounds(exploreMap)
                    }
                    break

                }
            }
            analyticsManager?.logItemSelect("MEETING-SPOT-AREA")
        }
        areaSpinner.isFocusable = true
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    /**
     * カメラ移動が開始された際のコールバック処理
     */
    override fun onCameraMoveStarted() {}

    /**
     * カメラ移動が完了した際のコールバック処理
     *
     */
    override fun onCameraIdle() {
        mapLoaded = true
        // Once onMapReady has finished and no move is pending, each idle moves the camera to these
        // fixed coordinates.
        if (isMapLoaded && !hasPendingMove) {
            moveCamera(34.6578053, 135.5193037, false, false)
        }

    }

    /**
     * カメラ移動時のコールバック処理
     * @param latitude  緯度
     * @param longitude 経度
     */
    override fun onCameraMoved(latitude: Double, longitude: Double) {
        // Updated before the distance is computed, because updateDistanceText reads centerPoint.
        centerPoint = BaseFragment.PointData(latitude, longitude)
        if (!hasPendingMove) {
            moveCamera(latitude, longitude, true, false)
        }
        // 位置情報取得済みの場合
        if (currentPosition.lat != 0.0 && currentPosition.lon != 0.0) {
            // 現在位置から中心地点への距離を更新
            updateDistanceText(currentPosition)
            distanceText.visibility = View.VISIBLE
        }
    }

    /**
     * 引数のスポットIDに該当するスポットへ移動する
     *
     */
    fun moveToSpotById() {
        // Moves only the camera, with no marker or detail request, unlike selectSavedSpot; an id
        // not found leaves the camera where it is.
        for (spot in spots!!) {
            if (spot.meeting_spot_id == spotId) {
                // 該当スポットを選択
                moveCamera(spot.meeting_spot_pos.lat, spot.meeting_spot_pos.lon, false, true)

                break
            }
        }
    }

    /**
     * ボトムシート展開
     *
     */
    fun expandBottomSheet() {
        // The bottom padding keeps map content above the sheet, 40 px less than the sheet height;
        // for example, an expandedHeight of 600 gives 560.
        mapWrapArea.setPadding(
            0, 0, 0, expandedHeight - 40
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetState = 3
    }

    /**
     * ボトムシートを縮小
     *
     */
    fun collapseBottomSheet() {
        // Same rule as expandBottomSheet but with the collapsed height.
        mapWrapArea.setPadding(
            0, 0, 0, collapsedHeight - 40
        )
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        sheetState = 2
    }

    /**
     * 最初のエリアの範囲へカメラを移動する
     *
     */
    fun showFirstArea() {
        // The camera moves only if bounds exist under key 0, but the pending flag is cleared
        // either way.
        val bounds = boundsByArea[0]
        val target = bounds?.let { listOf(it.minLat, it.minLon, it.maxLat, it.maxLon) }
        if (target != null) {
            moveCameraToBounds(target)
        }
        pendingAreaFocus = false
    }

    /**
     * 保持しているスポットIDのスポットを選択する
     *
     */
    fun selectSavedSpot() {
        // A matching spot gets a camera move plus a marker built from all its area ids.
        for (spot in spots!!) {
            if (spot.meeting_spot_id == initialSpotId) {
                // 該当スポットへ移動
                moveCamera(spot.meeting_spot_pos.lat, spot.meeting_spot_pos.lon, false, true)

                // スポットマーカーを表示
                val areaIds = ArrayList<Int>()
                for (area in spot.areas) {
                    areaIds.add(area.area_id)
                }

                addCylaToMarker(
                    spot.meeting_spot_pos.lat,
                    spot.meeting_spot_pos.lon,
                    spot.meeting_spot_id,
                    areaIds,
                    true
                )

                break
            }
        }

        // 該当スポットIDを選択中のスポットとする
        currentSpotId = initialSpotId
        onCylaToSelected(currentSpotId)
    }

    /**
     * エリアのボーダーを指定位置で広げる
     *
     */
    fun updateBounds(
        areaId: Int,
        minLat: Double,
        minLon: Double,
        maxLat: Double,
        maxLon: Double,
        position: BaseApi.Position
    ) {
        // Each check compares against the passed min and max, not the stored ones, so callers pass
        // the current box. For example, a box with latitude 34.0 to 34.5 and a position at 34.7
        // gets maxLat 34.7. An unknown areaId changes nothing.
        if (minLat > position.lat) {
            boundsByArea[areaId]?.minLat = position.lat
        }
        if (minLon > position.lon) {
            boundsByArea[areaId]?.minLon = position.lon
        }
        if (maxLat < position.lat) {
            boundsByArea[areaId]?.maxLat = position.lat
        }
        if (maxLon < position.lon) {
            boundsByArea[areaId]?.maxLon = position.lon
        }
    }

    /**
     * スポット一覧取得処理
     *
     */
    fun connectApi() {
        // Each connect method stores its coroutine in job, replacing the previous reference;
        // lifecycleScope cancels it when the fragment's lifecycle is destroyed.
        job = lifecycleScope.launch {
            connectApiCoroutine(this@CylaToFragment)
        }
    }

    /**
     * スポット詳細取得処理
     *
     * @param data 引数
     */
    fun connectDetailApi(data: Bundle) {
        job = lifecycleScope.launch {
            with(ConnectDetailApiJob(data, this@CylaToFragment)) { run() }
        }
    }

    /**
     * お気に入り取得処理
     *
     */
    fun connectGetFavorite() {
        job = lifecycleScope.launch {
            with(ConnectGetFavoriteJob(this@CylaToFragment)) { run() }
        }
    }

    /**
     * お気に入り登録処理
     *
     */
    fun connectPostFavorite() {
        job = lifecycleScope.launch {
            with(ConnectPostFavoriteJob(this@CylaToFragment)) { run() }
        }
    }

    /**
     * お気に入り削除処理
     *
     * @param cylaToId お気に入り削除対象スポットID
     */
    fun connectDeleteFavorite(cylaToId: String) {
        // Stored before launching so onDialogConfirmed step 3 can repeat the same delete.
        pendingSpotId = cylaToId
        job = lifecycleScope.launch {
            connectDeleteFavoriteCoroutine(cylaToId, this@CylaToFragment)
        }
    }

    /**
     * スポットマーカーをメインスレッドでセットする
     *
     */
    private suspend fun setCylaToMarker() {
        // Marker and map objects must be touched on the main thread, hence the explicit Main
        // context.
        withContext(Dispatchers.Main) {
            // the markers and the per-area bounds the area spinner moves the camera to
            SetCylaToContinuation(this@CylaToFragment, null).invokeSuspend(Unit)
        }
    }

    /**
     * スポット詳細の写真セット＆表示
     *
     */
    suspend fun setSpotPhoto(image: Bitmap) {
        withContext(Dispatchers.Main) {
            // The zoom view gets the same bitmap, so the overlay enlarges the detail photo.
            photoImage.setImageBitmap(image)
            zoomImageView.setImageBitmap(image)
            photoImage.scaleType = ImageView.ScaleType.CENTER_CROP
            photoImage.setImageLevel(5)

            // 拡大ボタンを表示
            imageZoomButton.visibility = View.VISIBLE
        }
    }

    /**
     * スポットの距離を更新
     *
     * @param spotPos 指定ポジション
     */
    fun updateDistanceText(spotPos: BaseApi.Position) {
        // The great-circle distance uses the spherical law of cosines with r in km, and pi is the
        // degree-to-radian factor. The distance runs from the map centre to spotPos, which
        // onCameraMoved passes as currentPosition.
        val r = 6371 // 地球の半径
        val pi = 3.14159265358979 / 180
        val spotLat: Double = centerPoint.latitude * pi // 中心地点の緯度（ラジアン）
        val lat: Double = spotPos.lat * pi // 指定位置の緯度（ラジアン）
        val spotLng: Double = centerPoint.longitude * pi // 中心地点の経度（ラジアン）
        val lng: Double = spotPos.lon * pi // 指定位置の経度（ラジアン）

        // 丸め誤差で acos の定義域を外れないようにする
        var totalDistance = r * acos(
            (cos(spotLat) * cos(lat) * cos(lng - spotLng) + sin(spotLat) * sin(lat)).coerceIn(-1.0, 1.0)
        )

        // 小数点第1位まで
        totalDistance = (totalDistance * 10.0).roundToInt() / 10.0

        // 1km未満はmで表示
        if (totalDistance < 1) {
            distanceText.text = String.format("%sm", (totalDistance * 1000).roundToInt().toString())

        } else {
            distanceText.text = String.format("%skm", totalDistance.toString())
        }
    }

}
