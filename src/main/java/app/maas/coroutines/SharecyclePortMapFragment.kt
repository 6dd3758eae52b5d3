/*
 * Shows share-cycle ports on a map with a bottom sheet for one port's detail, and starts network
 * coroutines in lifecycleScope, each stored in job, in response to map, dialog and restore events.
 * onCreateView binds the views, reads the port and reservation ids from arguments and starts the
 * port list load. onMapReady then either focuses the chosen port or positions the camera from a
 * location argument, a location request or the stored bounds. Selecting a port stores portId, sets
 * loadState to 4 and fetches its detail, and onDialogConfirmed repeats the request that loadState
 * names. onCameraMoved keeps currentPoint current and refreshes the distance shown for portDetail.
 */
package app.maas.coroutines

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.config.EnvConfig.ErrorCode
import app.config.EnvConfig.ExitAction

import databinding.SharecyclePortMapBinding

import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.connect.net.base.BaseApi
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortApi
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortDetailApi
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager
import jp.galtezo.app.maas.views.BaseFragment
import jp.galtezo.app.maas.views.BaseNativeFragment
import jp.galtezo.app.maas.views.BottomSheetLinerLayout

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SharecyclePortMapFragment : BaseNativeFragment(), BaseNativeFragment.MapEventListener {
  private lateinit var _binding: SharecyclePortMapBinding
  private val binding: SharecyclePortMapBinding
    get() = _binding
  private lateinit var bottomSheet: BottomSheetLinerLayout
  lateinit var bottomSheetBehavior: BottomSheetBehavior<BottomSheetLinerLayout>
  private lateinit var sharecycleListButton: ImageButton
  private lateinit var sharecycleActionButton: ImageButton
  lateinit var favoriteButton: ImageButton
  lateinit var portDetailPhoto: ImageView
  lateinit var portIconImage: ImageView
  lateinit var portDetailDistanceText: TextView
  lateinit var portDetailNameText: TextView
  lateinit var webViewFragment: SharecyclePortDetailFragment
  lateinit var mapWrapArea: ConstraintLayout
  lateinit var webViewArea: LinearLayout
  lateinit var portDetailInfoArea: LinearLayout
  /**
   * Origin for updateDistance; onCameraMoved replaces it with each new camera position, so the
   * distance is measured from the camera rather than from a fixed point.
   */
  @JvmField var currentPoint: BaseFragment.PointData = BaseFragment.PointData(0.0, 0.0)
  @JvmField var sharecyclePorts: Array<ShareCyclePortApi.ShareCyclePortResponse>? = null
  @JvmField var favorites: MutableList<FavoritesGetApi.FavoritesGetResponse>? = null
  @JvmField var portDetail: ShareCyclePortDetailApi.ShareCyclePortDetailResponse? = null
  // ダイアログに設定する完了処理を示すためのフラグ
  @JvmField var loadState = -1
  companion object {
    /**
     * loadState value while the port list loads. onDialogConfirmed retries the list request for 0
     * and the detail request for 4, and does nothing for any other value.
     */
    const val INITIAL_STATE = 0
  }
  /**
   * Used by collapseDetailSheet, which pads the map bottom by peekHeight - 40.
   */
  @JvmField var peekHeight = 0
  @JvmField var peekHeightNone = 0
  @JvmField var isInit = false
  @JvmField var touchStartY = 0f
  /**
   * A non-empty value switches the action button image to the unlock variant in onCreateView.
   */
  @JvmField var reserveId: String = ""
  @JvmField var currentBounds: CylaToFragment.MapBounds? = null
  /**
   * Set by onMapReady when the camera should fit currentBounds but none are known yet;
   * moveCameraToBounds clears it.
   */
  var pendingRoute = false
  @JvmField var hasPortId = false

  @JvmField var viewId = ""
  /**
   * Set to true only in onCameraIdle. Until then, onMapReady asks for the location again instead
   * of fitting bounds.
   */
  private var permissionGranted = false

  /**
   * An empty string means no port is selected. Before it is overwritten, refreshSelectedMarker is
   * called for the previous id.
   */
  @JvmField var portId = ""

  /**
   * A port id takes priority over a location. An unknown id shows the NOT_FOUND_PORT dialog and
   * stops. If sharecyclePorts is still null, the id is ignored and the location branch runs.
   */
  override fun onRestoreState(bundle: Bundle) {
    val stPortId = bundle.getString("SHARECYCLE_PORT_ID")
    val stLocation = bundle.getString("SHARECYCLE_LOCATION")
    loadState = 0
    // Favorites are refetched on every restore, before either branch, with loadState reset to the
    // list state.
    job = lifecycleScope.launch { connectGetFavoriteApi(this@SharecyclePortMapFragment) }
    if (stPortId != null && stPortId.isNotEmpty()) {
      sharecyclePorts?.run {
        val port = this.find { port ->
          port.port_id == stPortId
        }
        if (port == null) {
          val errorMessage = getString(R.string.sharecycle_not_found_port)
          showErrorDialog(errorMessage, ErrorCode.NOT_FOUND_PORT)
          return
        } else {
          if(portId.isNotEmpty()) refreshSelectedMarker()
          portId = stPortId
          showSelectedPort()
          return
        }
      }
    }
    if (stLocation != null && stLocation.isNotEmpty()) {
      // Json.decodeFromString throws a SerializationException if the string is not a valid
      // PointData JSON object.
      val latLng = Json.decodeFromString<BaseFragment.PointData>(stLocation)
      if(portId.isNotEmpty()) refreshSelectedMarker()
      setScrollGesturesEnabled(true)
      mapWrapArea.visibility = View.VISIBLE
      mapWrapArea.setPadding(0, 0, 0, 0)
      // Unlike collapseDetailSheet, the map padding is cleared and the sheet is fully hidden,
      // because no port is focused at a bare location.
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
      moveCamera(latLng.latitude, latLng.longitude, false, false)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    var v = inflater.inflate(R.layout.fragment_sharecycle_port_map, container, false)
    _binding = SharecyclePortMapBinding.bind(v)
    v = binding.root
    // Initialize GPS
    initLocationManager()
    mapListener = this
    if (FirebaseAnalyticsManager.instance == null) {
      Log.e("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null")
    }
    analyticsManager = FirebaseAnalyticsManager.instance
    analyticsManager?.logScreenView("MAAS-SHARECYCLE-PORTMAP")
    loadState = INITIAL_STATE
    // The list load is started before the arguments below are read and before any view fields are
    // assigned.
    job = lifecycleScope.launch { SharecyclePortMapConnector(this@SharecyclePortMapFragment).connect(this) }
    arguments?.run {
      // Both ids must be present in arguments, even as empty strings, or the !! throws. An empty
      // port id leaves hasPortId false.
      portId = getString("SHARECYCLE_PORT_ID")!!
      reserveId = arguments?.getString("SHARECYCLE_RESERVE_ID")!!
      hasPortId = portId.isNotEmpty()
      if (arguments?.getString("VIEW_ID") != null) {
        viewId = arguments?.getString("VIEW_ID")!!
      }
    }
    // Load layouts
    mapWrapArea = binding.viewMap.mapArea
    sharecycleListButton = binding.buttonKeyword
    sharecycleActionButton = binding.viewMap.buttonSharecycleAction

    mapWrapArea.setPadding(0, 0, 0, 0)
    // The second constructor argument tells the shared click listener which control fired: 0 list,
    // 1 action, 2 back, 3 zoom in, 4 zoom out, 5 current position, 6 favorite, 7 route.
    sharecycleListButton.setOnClickListener(ShareCycleClickListener(this, 0))
    val sharecycleImage = when {
      reserveId.isNotEmpty() -> BitmapFactory.decodeResource(resources, R.drawable.button_unlock_bike)
      else -> BitmapFactory.decodeResource(resources, R.drawable.button_no_reserve)
    }
    sharecycleActionButton.setImageBitmap(sharecycleImage)
    sharecycleActionButton.setOnClickListener(ShareCycleClickListener(this, 1))
    // Show map fragment
    showMapFragment(binding.viewMap.fragmentSharecycleMap.id)
    // Request location
    requestLocation(true)
    leftButton = binding.header.headerImageButtonLeft
    rightButton = binding.header.headerImageButtonRight
    headerTitle = binding.header.headerTitle
    popType = ExitAction.BACK
    updateLeftButtonImage(popType)
    rightButton.visibility = View.GONE
    headerTitle.text = getString(R.string.sharecycle_port_map_title)
    dispatchLoading(false)
    leftButton.setOnClickListener(ShareCycleClickListener(this, 2))
    zoomUpButton = binding.viewMap.buttonZoomUp
    zoomOutButton = binding.viewMap.buttonZoomOut
    currentPositionButton = binding.viewMap.buttonCurrentPosition
    zoomUpButton.setOnClickListener(ShareCycleClickListener(this, 3))
    zoomOutButton.setOnClickListener(ShareCycleClickListener(this, 4))
    currentPositionButton.setOnClickListener(ShareCycleClickListener(this, 5))
    bottomSheet = binding.portDetailSheet
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    bottomSheet.setPadding(0, 0, 0, 0)
    // The handle uses swipe mode 0 and the info area uses mode 1, so both can drag the sheet.
    binding.portDetailHandleItem.setOnTouchListener(SwipeTouchListener(this, 0))
    portDetailInfoArea = binding.portDetailInfoArea
    portDetailInfoArea.setOnTouchListener(SwipeTouchListener(this, 1))

    portIconImage = binding.portIconImage
    portDetailDistanceText = binding.portDetailDistanceText
    portDetailNameText = binding.portDetailNameText
    favoriteButton = binding.buttonPortDetailFavorite
    favoriteButton.setOnClickListener(ShareCycleClickListener(this, 6))
    binding.portDetailRouteButton.setOnClickListener(ShareCycleClickListener(this, 7))
    portDetailPhoto = binding.portDetailPhotoImage
    // Add WebView Fragment for rendering html
    webViewFragment = SharecyclePortDetailFragment()
    // webViewArea is assigned inside the block because add needs its id. commit is asynchronous,
    // so the child fragment is attached later.
    childFragmentManager.commit {
      webViewArea = binding.portDetailWebViewArea
      add(webViewArea.id, webViewFragment)
    }
    return v
  }

  override fun onDialogConfirmed() {
    if (this.isAdded) {
      when (loadState) {
        0 -> {
          loadState = 0
          // Repeats the port list load after the user confirms an error dialog.
          job = lifecycleScope.launch { SharecyclePortMapConnector(this@SharecyclePortMapFragment).connect(this) }
        }
        4 -> {
          val bundle = Bundle()
          bundle.putString("SHARECYCLE_PORT_ID", portId)
          loadState = 4
          // Repeats the detail request for the current portId, rebuilding the same bundle that
          // onSharecyclePortSelected makes.
          job = lifecycleScope.launch { connectDetailApi(this@SharecyclePortMapFragment, bundle) }
        }
      }
    }
  }

  /**
   * マップ上のステーションが選択された時のイベントリスナ
   * @param portId
   */
  override fun onSharecyclePortSelected(portId: String) {
    this.portId = portId
    val bundle = Bundle()
    bundle.putString("SHARECYCLE_PORT_ID", portId)
    loadState = 4
    job = lifecycleScope.launch { connectDetailApi(this@SharecyclePortMapFragment, bundle) }
  }

  override fun onCameraMoveStarted() {
  }

  /**
   * Re-enables map scrolling and pads the map so its content sits above the collapsed sheet's peek
   * height.
   */
  fun collapseDetailSheet() {
    setScrollGesturesEnabled(true)
    mapWrapArea.visibility = View.VISIBLE
    mapWrapArea.setPadding(0, 0, 0, peekHeight - 40)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
  }

  /**
   * Expands the sheet to full height and removes the map from layout with GONE, disabling its
   * scroll gestures.
   */
  fun hidePortDetail() {
    this.portDetailNameText.text = this.portDetailNameText.text

    setScrollGesturesEnabled(false)
    mapWrapArea.visibility = View.GONE
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  fun moveCameraToBounds() {
    currentBounds?.let {
      // The overload receives the corners in the order minLat, minLon, maxLat, maxLon.
      val bounds = listOf(it.minLat, it.minLon, it.maxLat, it.maxLon)
      moveCameraToBounds(bounds)
    }
    // Cleared even when currentBounds is null, so the deferred fit is attempted at most once.
    pendingRoute = false
  }

  fun showSelectedPort() {
    // sharecyclePorts must already be loaded, or the !! throws. The marker's availability flag is
    // true when cycle_num > 0.
    for (port in sharecyclePorts!!) {
      if (port.port_id == portId) {
        moveCamera(port.port_pos.lat, port.port_pos.lon, false, true)
        addSharecyclePortMarker(port.port_pos.lat, port.port_pos.lon, port.port_id, port.cycle_num > 0, true, port.port_name)

        break
      }
    }
    // Runs even if no port matched, so the detail request is still made for portId.
    onSharecyclePortSelected(portId)
  }

  fun updateDistance(position: BaseApi.Position) {
    val a = 6371
    val pi = 3.14159265358979 / 180
    val lat2 = position.lat * pi
    val lon2 = position.lon * pi
    val lat1 = currentPoint.latitude * pi
    val lon1 = currentPoint.longitude * pi
    // Spherical law of cosines on a sphere of radius 6371 km, so d is in kilometres. Identical
    // points can push the cosine sum just past 1 from rounding, so it is kept within acos's domain.
    val d = a * Math.acos((Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1) + Math.sin(lat1) * Math.sin(lat2)).coerceIn(-1.0, 1.0))
    // Rounds to 0.1 km before the unit is chosen, so metres come out in steps of 100. For example,
    // d = 0.43 gives 0.4 and "400m", d = 0.96 rounds to 1.0 and shows "1.0km", and d = 2.46 gives
    // "2.5km".
    val distance = (d * 10.0).roundToInt() / 10.0
    if (distance < 1) {
      portDetailDistanceText.text = String.format("%sm", (distance * 1000).roundToInt().toString())
    } else {
      portDetailDistanceText.text = String.format("%skm", distance.toString())
    }
  }

  override fun onMapReady() {
    lifecycleScope.launch {
      // The port setup coroutine is launched and not awaited, so the branch below runs without
      // waiting for it.
      withContext(Dispatchers.Main) { SharecyclePortSetupCoroutine(this@SharecyclePortMapFragment, null).invokeSuspend(Unit) }
    }
    // A selected port is focused only once the port list has arrived. Otherwise a location
    // argument, when present, positions the camera.
    if (portId.isNotEmpty() && sharecyclePorts != null) {
      showSelectedPort()
    } else {
      val location = arguments?.getString("SHARECYCLE_LOCATION")
      if (location == null || location == "") {
        // Without permissionGranted the location is requested again. Otherwise the camera fits
        // currentBounds, or marks the fit as pending until bounds exist.
        if (!permissionGranted) {
          requestLocation(true)
        } else {
          if (currentBounds != null) {
            moveCameraToBounds()
          } else {
            pendingRoute = true
          }
        }
      } else {
        val latLng = Json.decodeFromString<BaseFragment.PointData>(location)
        moveCamera(latLng.latitude, latLng.longitude, true, false)
      }
    }
    // isMapLoaded is set after the camera decision, whichever branch ran.
    isMapLoaded = true
  }

  override fun onCameraIdle() {
    permissionGranted = true
  }

  override fun onCameraMoved(latitude: Double, longitude: Double) {
    currentPoint = BaseFragment.PointData(latitude, longitude)
    // While a camera move is pending, the camera is not re-centred here.
    if (!hasPendingMove) {
      moveCamera(latitude, longitude, true, false)
    }
    portDetail?.run {
      // A port whose latitude or longitude is exactly 0.0 is treated as having no position, so its
      // distance stays as it was.
      if ((this.port_pos.lat != 0.0 && this.port_pos.lon != 0.0)) {
        updateDistance(this.port_pos)
        portDetailDistanceText.visibility = View.VISIBLE
      }
    }
  }
}
