/*
 * Shows a map with markers at the departure and arrival points and the route between them.
 * onCreateView binds the layout by hand and reads the DEPARTURE_POINT, ARRIVE_POINT and VIEW_ID
 * arguments. When both points parse, it stores the coordinates and starts requestRouteSearch. It
 * then wires the header and map buttons. onMapReady later places markers using the stored
 * coordinates, draws the route when the positions are known, frames both ends and sets
 * isMapLoaded. So the coordinate fields must be filled in before the map reports ready, or the
 * markers use their 0.0 defaults.
 */
package app.maas.coroutines

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.config.EnvConfig
import databinding.FragmentRouteShareBinding
import databinding.ViewMapBinding
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.connect.net.base.BaseApi.Position
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager
import jp.galtezo.app.maas.views.BaseFragment
import jp.galtezo.app.maas.views.BaseNativeFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layoutbinding.HeaderBinding
import util.Logger

/**
 * Map screen showing the route between the departure and arrival points.
 */
class RouteSearchMapFragment : BaseNativeFragment(), BaseNativeFragment.MapEventListener {

    private lateinit var _binding: FragmentRouteShareBinding

    /**
     * These coordinates stay 0.0 unless both point arguments parse, and onMapReady uses them
     * either way.
     */
    private var startLatitude: Double = 0.0
    private var startLongitude: Double = 0.0
    private var endLatitude: Double = 0.0
    private var endLongitude: Double = 0.0
    @JvmField var viewId: String = ""
    var departurePoint: String? = ""
    /**
     * onMapReady draws the route only when both positions are non-null and departurePoint is
     * non-empty.
     */
    var departurePosition: Position? = null
    var arrivePosition: Position? = null

    /**
     * This is a non-null view of _binding. Reading it before onCreateView assigns _binding throws
     * UninitializedPropertyAccessException.
     */
    private val binding: FragmentRouteShareBinding
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_route_search_map, container, false)
        // missingId follows the required view currently being checked, so the exception below
        // names the first one absent. For example, a missing header leaves it at R.id.header.
        var missingId = R.id.fragment_map_area
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, R.id.fragment_map_area) != null) {
            missingId = R.id.header
            val headerView = ViewBindings.findChildViewById<View>(rootView, R.id.header)
            if (headerView != null) {
                val headerBinding = HeaderBinding.bind(headerView)
                val mapView = ViewBindings.findChildViewById<View>(rootView, R.id.view_map)
                if (mapView != null) {
                    val mapBinding = ViewMapBinding.bind(mapView)
                    _binding = FragmentRouteShareBinding(
                        rootView as ConstraintLayout, headerBinding, mapBinding, 1
                    )

                    val root = binding.root
                    initLocationManager()
                    mapListener = this

                    analyticsManager = FirebaseAnalyticsManager.getInstance()
                    analyticsManager?.logScreenView("MAAS-ROUTESEARCH-MAP")

                    val argStart = arguments?.getString("DEPARTURE_POINT")
                    val argEnd = arguments?.getString("ARRIVE_POINT")
                    val argViewId = arguments?.getString("VIEW_ID")
                    if (argViewId != null) {
                        viewId = argViewId
                    }

                    // The search starts only when both arguments are present and both parse to
                    // non-null points. Otherwise the coordinates keep their defaults.
                    if (argStart != null && argEnd != null) {
                        val start = BaseFragment.parsePointData(argStart)
                        val end = BaseFragment.parsePointData(argEnd)
                        if (start != null && end != null) {
                            startLatitude = start.latitude
                            startLongitude = start.longitude
                            endLatitude = end.latitude
                            endLongitude = end.longitude
                            requestRouteSearch()
                        }
                    }

                    // The map is shown and location requested whether or not a route search was
                    // started.
                    showMapFragment(null)
                    requestLocation(true)

                    // Bind header buttons
                    leftButton = binding.header.headerImageButtonLeft
                    rightButton = binding.header.headerImageButtonRight
                    headerTitle = binding.header.headerTitle
                    headerTitle!!.text = getString(R.string.route_search_map_header_title)
                    popType = EnvConfig.ExitAction.CLOSE
                    updateLeftButtonImage(popType!!)
                    rightButton!!.visibility = View.GONE
                    // Every button shares the listener class with its own code: 0 for left, 1 for
                    // right, 2 for zoom in, 3 for zoom out, 4 for current position.
                    leftButton!!.setOnClickListener(
                        MapControlClickListener(this, 0)
                    )
                    rightButton!!.setOnClickListener(
                        MapControlClickListener(this, 1)
                    )

                    zoomUpButton = binding.viewMap.buttonZoomUp
                    zoomOutButton = binding.viewMap.buttonZoomOut
                    currentPositionButton = binding.viewMap.buttonCurrentPosition
                    latestInfoButton = binding.viewMap.buttonLatestInfo
                    // INVISIBLE keeps the button's layout space, unlike the GONE used for the
                    // right header button.
                    latestInfoButton!!.visibility = View.INVISIBLE
                    zoomUpButton!!.setOnClickListener(
                        MapControlClickListener(this, 2)
                    )
                    zoomOutButton!!.setOnClickListener(
                        MapControlClickListener(this, 3)
                    )
                    currentPositionButton!!.setOnClickListener(
                        MapControlClickListener(this, 4)
                    )

                    return root
                }
                missingId = R.id.view_map
            }
        }
        // The resource name of the missing view goes into the exception message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // --- MapEventListener ---

    override fun onCameraMoved(latitude: Double, longitude: Double) {}

    override fun onCameraMoveStarted() {}

    override fun onCameraIdle() {}

    /**
     * The search is retried only while isAdded, so a confirmation after detach launches no job.
     */
    override fun onDialogConfirmed() {
        if (isAdded) {
            requestRouteSearch()
        }
    }

    override fun onMapReady() {
        // The markers may sit at 0.0 if the point arguments were absent or did not parse.
        addMakerMarker(4, startLatitude, startLongitude)
        addMakerMarker(5, endLatitude, endLongitude)

        if (arrivePosition != null && departurePosition != null) {
            val dp = departurePoint
            if (dp != null && dp.isNotEmpty()) {
                // Posting defers drawRoute until after onMapReady returns, which is after the
                // camera move and the isMapLoaded update.
                Handler(Looper.getMainLooper()).post {
                    drawRoute(dp)
                }
            }
        }
        moveCameraToBounds(
            BaseNativeFragment.toBoundsList(startLatitude, startLongitude, endLatitude, endLongitude)
        )
        // This is set last, once the markers and camera are in place.
        isMapLoaded = true
    }

    private fun requestRouteSearch() {
        val params = Bundle()
        // The four doubles are packed in order: start latitude, start longitude, end latitude, end
        // longitude.
        params.putDoubleArray("POSITION_ARRAY",
            doubleArrayOf(startLatitude, startLongitude, endLatitude, endLongitude))

        // The job reference is stored in job. The work runs on Dispatchers.IO inside
        // lifecycleScope, so it is cancelled with the fragment's lifecycle. That cancellation is
        // logged, not rethrown.
        job = lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    shapeWalkContinuation(params, this@RouteSearchMapFragment)
                }
            } catch (e: CancellationException) {
                Logger.error("job cancel", e)
            }
        }
    }

    companion object {
        const val DEFAULT_OPTION = 0
    }
}
