/*
 * Shows a map with a marker at a share-cycle port and a walking route from the current position to
 * it. The port coordinates come from the fragment arguments. The route, an encoded polyline plus
 * its bounds, is fetched by ShapeWalkLoader on the IO dispatcher, which writes it back into this
 * fragment's public fields. The map callbacks coordinate the work: onMapReady places the marker
 * and either draws a route that is already loaded or centres on the port. The first onCameraMoved
 * after loading records the current position, fits the camera to both points, then draws or
 * fetches the route. connectApi does nothing until a current position is known.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.config.EnvConfig
import databinding.FragmentRouteShareBinding
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.connect.net.base.BaseApi
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager
import jp.galtezo.app.maas.views.BaseNativeFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.Logger

class RouteSharecyclePortMapFragment: BaseNativeFragment(), BaseNativeFragment.MapEventListener {

    companion object {
        /**
         * Used as the zero default for the port coordinates before arguments are parsed.
         */
        const val DEFAULT_FLAG = 0
    }

    // ViewBinding
    private lateinit var _binding: FragmentRouteShareBinding
    private val mBinding get() = _binding

    // Variables
    private var latitude: Double = DEFAULT_FLAG.toDouble()
    private var longitude: Double = DEFAULT_FLAG.toDouble()
    @JvmField var fromSharecyclePortMap: Boolean = false
    /**
     * Current position stays null until the first onCameraMoved call; connectApi and route drawing
     * wait on it.
     */
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null
    /**
     * Set after the first camera fit, so fitting and the route fetch happen only once.
     */
    private var isCameraMoved : Boolean = false
    /**
     * An empty polyline together with null bounds means no route has been loaded yet.
     */
    var overviewPolyline: String = ""
    var boundsNortheast: BaseApi.Position? = null
    var boundsSouthwest: BaseApi.Position? = null
    @JvmField var viewId: String = ""

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRouteShareBinding.inflate(inflater, container, false)

        initLocationManager()
        mapListener = this@RouteSharecyclePortMapFragment

        analyticsManager = FirebaseAnalyticsManager.instance
        analyticsManager?.logScreenView("MAAS-SHARECYCLE-RESERVEPORT-ROUTEMAP")

        if (arguments?.getString("VIEW_ID") != null) viewId = arguments?.getString("VIEW_ID")!!

        // Any FROM_FRAGMENT value other than "SharecyclePortMap" sets the flag to false; a missing
        // value leaves it unchanged.
        arguments?.getString("FROM_FRAGMENT")?.let { from ->
            fromSharecyclePortMap = from == "SharecyclePortMap"
        }

        arguments?.getString("ROUTE_SHARECYCLE_PORT_POINT")?.let { pointString ->
            parsePointData(pointString)?.let {
                latitude = it.latitude
                longitude = it.longitude
                // At this point the current position is usually still null, so the request is
                // skipped and onCameraMoved issues it later.
                connectApi()
            }
        }

        mBinding.viewMap.fragmentMap.let {
            showMapFragment(it.id)
        }

        requestLocation(true)

        leftButton = mBinding.header.headerImageButtonLeft
        rightButton = mBinding.header.headerImageButtonRight
        headerTitle = mBinding.header.headerTitle

        headerTitle.text = getString(R.string.route_sharecycle_port_map_title)
        popType = EnvConfig.ExitAction.CLOSE
        updateLeftButtonImage(popType)
        rightButton.visibility = View.GONE

        leftButton.setOnClickListener(RouteSharecyclePortMapClickListener(this, 0))

        rightButton.setOnClickListener(RouteSharecyclePortMapClickListener(this, 1))

        zoomUpButton = mBinding.viewMap.buttonZoomUp
        zoomOutButton = mBinding.viewMap.buttonZoomOut
        currentPositionButton = mBinding.viewMap.buttonCurrentPosition
        latestInfoButton = mBinding.viewMap.buttonLatestInfo
        latestInfoButton.visibility = View.INVISIBLE

        zoomUpButton.setOnClickListener(RouteSharecyclePortMapClickListener(this, 2))

        zoomOutButton.setOnClickListener(RouteSharecyclePortMapClickListener(this, 3))

        currentPositionButton.setOnClickListener(RouteSharecyclePortMapClickListener(this, 4))

        return mBinding.root
    }

    /**
     * Confirming a dialog re-runs the route request, but only while the fragment is attached.
     */
    override fun onDialogConfirmed() {
        if (isAdded) connectApi()
    }

    override fun onMapReady() {
        requestLocation(true)

        addMakerMarker(7, latitude, longitude)

        // When route data is present, it is drawn here only if the position is known and the
        // camera has not yet been fitted; otherwise the camera is centred on the port.
        if (boundsSouthwest != null && boundsNortheast != null && overviewPolyline.isNotEmpty()) {
            if (currentLatitude != null && currentLongitude != null && !isCameraMoved) {
                postRouteDraw()
            }
        } else {
            moveCamera(latitude, longitude, true, false)
        }

        // This flag gates the camera fit in onCameraMoved and the immediate draw in
        // ShapeWalkLoader.
        isMapLoaded = true
    }

    override fun onCameraMoveStarted() {}
    override fun onCameraIdle() {}

    override fun onCameraMoved(latitude: Double, longitude: Double) {
        // The coordinates received here are kept as the current position used for bounds and for
        // the route request.
        currentLatitude = latitude
        currentLongitude = longitude

        if (!isCameraMoved && isMapLoaded) {
            // Fits the camera to the box spanning the current position and the port.
            moveCameraToBounds(BaseNativeFragment.toBoundsList(
                currentLatitude!!, currentLongitude!!,
                this@RouteSharecyclePortMapFragment.latitude, this@RouteSharecyclePortMapFragment.longitude))
            isCameraMoved = true

            if (boundsSouthwest != null && boundsNortheast != null && overviewPolyline.isNotEmpty()) {
                postRouteDraw()
            } else {
                connectApi()
            }
        }
    }

    // ===================================================
    // Public Methods
    // ===================================================
    fun connectApi() {
        if (currentLatitude != null && currentLongitude != null) {
            val bundle = Bundle().apply {
                // Order matters: current latitude, current longitude, port latitude, port
                // longitude.
                putDoubleArray("POSITION_ARRAY", doubleArrayOf(
                    currentLatitude!!,
                    currentLongitude!!,
                    latitude,
                    longitude
                ))
            }

            // Kept in the inherited job field; runs in the lifecycle scope, and a cancellation is
            // only logged.
            job = lifecycleScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        ShapeWalkLoader.load(bundle, this@RouteSharecyclePortMapFragment)
                    }
                } catch (e: CancellationException) {
                    Logger.logError("job cancel", e)
                }
            }
        }
    }

    fun postRouteDraw() {
        // Posting to the main looper lets ShapeWalkLoader call this from the IO dispatcher, since
        // drawRoute then runs on the main thread.
        Handler(Looper.getMainLooper()).post {
            drawRoute(overviewPolyline)
        }
    }
}
