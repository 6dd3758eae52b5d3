/*
 * Shows a map screen where the user registers or reviews one of three kinds of saved spot, chosen
 * by the MYSPOT_TYPE argument. onCreateView copies the fragment arguments into fields, sets the
 * title and type code, and logs a screen view. It wires the header, spot and map buttons to
 * MySpotRegisterClickListener, and shows either the register area or the delete area depending on
 * isRegister. The map callbacks inherited through BaseNativeFragment then place the camera on the
 * passed coordinates, on the device location or once on a fixed default point. handleBack, which
 * onMapInitialized calls, routes back navigation by mySpotType and isRegister.
 */
package jp.galtezo.app.maas.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import android.util.Log
import com.google.android.gms.maps.model.CameraPosition
import databinding.FragmentMyspotRegisterMapBinding
import jp.co.galtezo.maas.emetro.app.R
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager
import kotlinx.serialization.Serializable
import app.config.EnvConfig
import app.maas.coroutines.MySpotRegisterClickListener

/**
 * Implementing MapEventListener and assigning mapListener = this in onCreateView is what routes
 * the base class's map events to the overrides below.
 */
class MySpotRegisterMapFragment : BaseNativeFragment(), BaseNativeFragment.MapEventListener {
    private lateinit var binding: FragmentMyspotRegisterMapBinding
    // 1: MYSPOT, 2: MYHOME, 3: MYCOMPANY
    @JvmField var mySpotType: Int = INITIAL_VALUE2
    /**
     * latitude and longitude are only ever assigned together, so the null checks in onMapReady and
     * onRestoreState treat them as one optional point.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    @JvmField var isRegister: Boolean = false
    @JvmField var spotName: String? = null
    private var usePopup: Boolean = false
    private lateinit var registerButton: Button
    private lateinit var keywordButton: TextView
    private lateinit var deleteButton: TextView
    private lateinit var spotImage: ImageView
    /**
     * Recorded right after the camera is moved to the passed spot, so it holds the zoom-18 view of
     * that point.
     */
    @JvmField var cameraPosition: CameraPosition? = null
    @JvmField var moveToDefault: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyspotRegisterMapBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root

        initLocationManager()
        mapListener = this
        if (FirebaseAnalyticsManager.getInstance() == null) {
            Log.e("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null")
        }
        // May still be null after the log above, which is why every analytics call below uses a
        // safe call.
        analyticsManager = FirebaseAnalyticsManager.getInstance()

        //引数取得
        val mySpotTypeStr = arguments?.getString("MYSPOT_TYPE")
        val fromLat = arguments?.getString("MYSPOT_LAT")
        val fromLng = arguments?.getString("MYSPOT_LON")
        val fromFlag = arguments?.getBoolean("MYSPOT_IS_REGISTER")
        val fromPopup = arguments?.getBoolean("MYSPOT_USE_POPUP")
        val fromName = arguments?.getString("MYSPOT_NAME")

        // Bundle.getBoolean returns false for a missing key, so fromFlag and fromPopup are null
        // only when there are no arguments at all. An empty MYSPOT_NAME still replaces spotName
        // here, unlike the copy in onRestoreState.
        fun updateState() {
            if (!fromLat.isNullOrEmpty() && !fromLng.isNullOrEmpty()) {
                latitude = fromLat.toDouble()
                longitude = fromLng.toDouble()
            }
            fromFlag?.let {
                isRegister = it
            }
            fromPopup?.let {
                usePopup = it
            }
            fromName?.let {
                spotName = it
            }
        }
        updateState()

        //タイトルの設定
        headerTitle = binding.header.headerTitle
        // An unrecognised or missing type leaves the header text unchanged.
        when (mySpotTypeStr) {
            "MYHOME" -> {
                headerTitle.text = getString(R.string.myspot_home_title)
                mySpotType = 2
            }
            "MYCOMPANY" -> {
                headerTitle.text = getString(R.string.myspot_company_title)
                mySpotType = 3
            }
            "MYSPOT" -> {
                headerTitle.text = getString(R.string.myspot_spot_title)
                mySpotType = 1
            }
        }

        requestLocation(true)

        //送信データの作成
        val logEvent: String
        // The register flag picks the suffix. For example, MYHOME with isRegister true logs
        // "MAAS-MYHOME-SELECT", and with false logs "MAAS-MYHOME-AFTERREGISTER". Types 1 and 0
        // both use the MYSPOT names.
        logEvent = if (isRegister) {
            when (mySpotType) {
                2 -> "MAAS-MYHOME-SELECT"
                3 -> "MAAS-MYCOMPANY-SELECT"
                else -> "MAAS-MYSPOT-SELECT"
            }
        } else {
            when (mySpotType) {
                2 -> "MAAS-MYHOME-AFTERREGISTER"
                3 -> "MAAS-MYCOMPANY-AFTERREGISTER"
                else -> "MAAS-MYSPOT-AFTERREGISTER"
            }
        }
        analyticsManager?.logScreenView(logEvent)
        showMapFragment(null)

        // header
        leftButton = binding.header.headerImageButtonLeft
        rightButton = binding.header.headerImageButtonRight
        // popType is set before updateLeftButtonImage so the left icon reflects the BACK exit
        // action.
        popType = EnvConfig.ExitAction.BACK
        updateLeftButtonImage(popType)
        rightButton.visibility = View.GONE

        // header
        leftButton.setOnClickListener(MySpotRegisterClickListener(this, 0))
        rightButton.setOnClickListener(MySpotRegisterClickListener(this, 1))

        // mypot
        registerButton = binding.myspotRegisterButton
        keywordButton = binding.myspotKeywordButton
        deleteButton = binding.myspotDeleteButton
        spotImage = binding.myspotSpotImage

        // パディング
        if (isRegister) {
            binding.myspotDeleteArea.visibility = View.GONE
            val height = spotImage.height
            (spotImage.layoutParams as FrameLayout.LayoutParams).let {
                it.setMargins(0, 0, 0, height / 2)
                spotImage.layoutParams = it
            }
            spotImage.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val measuredHeight = spotImage.measuredHeight
                        (spotImage.layoutParams as FrameLayout.LayoutParams).let {
                            it.setMargins(0, 0, 0, measuredHeight / 2)
                            spotImage.layoutParams = it
                        }
                        return true
                    }
                })

        } else {
            // View mode hides the register controls and the pin image. The delete button is also
            // hidden for type 1, so only home and company entries can be deleted from here.
            binding.myspotRegisterArea.visibility = View.GONE
            registerButton.visibility = View.GONE
            spotImage.visibility = View.GONE
            if (mySpotType == 1) {
                deleteButton.visibility = View.GONE
            }
        }

        // mypot
        registerButton.setOnClickListener(MySpotRegisterClickListener(this, 2))
        keywordButton.setOnClickListener(MySpotRegisterClickListener(this, 3))
        deleteButton.setOnClickListener(MySpotRegisterClickListener(this, 4))

        zoomUpButton = binding.viewMap.buttonZoomUp
        zoomOutButton = binding.viewMap.buttonZoomOut
        currentPositionButton = binding.viewMap.buttonCurrentPosition
        latestInfoButton = binding.viewMap.buttonLatestInfo

        // map
        zoomUpButton.setOnClickListener(MySpotRegisterClickListener(this, 5))
        zoomOutButton.setOnClickListener(MySpotRegisterClickListener(this, 6))
        currentPositionButton.setOnClickListener(MySpotRegisterClickListener(this, 7))

        //常に非表示
        latestInfoButton.visibility = View.GONE

        // 登録メッセージ表示
        if (usePopup) {
            // The dialog callback onDialogConfirmed is empty, so confirming only closes the
            // message.
            showErrorDialog(getString(R.string.myspot_register_message),
                EnvConfig.ErrorCode.MYSPOT_REGISTER)
        }
        dispatchLoading(false)

        return root
    }

    override fun onDialogConfirmed() { }

    /**
     * Map initialisation is handled as a back action, using the same routing as handleBack.
     */
    override fun onMapInitialized() {
        handleBack()
    }

    /**
     * Re-reads the fragment arguments rather than the given bundle. A point from them is shown at
     * zoom 18 and stored in cameraPosition. onHeaderButtonClick is then called whether or not a
     * point was found.
     */
    override fun onRestoreState(state: Bundle) {
        fun updateState() {
            val fromLat = arguments?.getString("MYSPOT_LAT")
            val fromLng = arguments?.getString("MYSPOT_LON")
            val fromFlag = arguments?.getBoolean("MYSPOT_IS_REGISTER")
            val fromPopup = arguments?.getBoolean("MYSPOT_USE_POPUP")
            val fromName = arguments?.getString("MYSPOT_NAME")

            if (!fromLat.isNullOrEmpty() && !fromLng.isNullOrEmpty()) {
                latitude = fromLat.toDouble()
                longitude = fromLng.toDouble()
            }
            fromFlag?.let {
                isRegister = it
            }
            fromPopup?.let {
                usePopup = it
            }
            if (!fromName.isNullOrEmpty()) {
                spotName = fromName
            }
        }

        updateState()
        val lat = latitude
        val lon = longitude
        if (lat != null && lon != null) {
            changeZoomLevel(18f)
            moveCamera(lat, lon, false, false)
            cameraPosition = map?.cameraPosition
        }
        onHeaderButtonClick()
    }

    override fun onCameraMoved(latitude: Double, longitude: Double) { }

    override fun onCameraMoveStarted() { }

    override fun onCameraIdle() {
        // Once the map has loaded, the first call moves the camera to this fixed point at zoom 14;
        // the flag is cleared so later positions (a given spot, the user's panning) stay.
        if (isMapLoaded && moveToDefault) {
            moveToDefault = false
            // These numbers are passed unchanged to moveCamera as latitude and longitude.
            moveCamera(34.6578053, 135.5193037, false, false)
            changeZoomLevel(14F)
        }
    }

    /**
     * With a passed point, the camera goes there at zoom 18, and a marker is added only in view
     * mode, when isRegister is false. Without one, zoom is set to 14, hasPendingMove is raised and
     * the location is requested. isMapLoaded becomes true only at the end, so onCameraIdle's
     * default move cannot run before this method has finished.
     */
    override fun onMapReady() {
        val lat = latitude
        val lon = longitude
        if (lat != null && lon != null) {
            if(!isRegister) {
                addMakerMarker(6, lat, lon)
            }
            changeZoomLevel(18F)
            moveCamera(lat, lon, false, false)
            cameraPosition = map?.cameraPosition
            // The camera starts on the given spot, not on the default point.
            moveToDefault = false
        } else {
            changeZoomLevel(14F)
            hasPendingMove = true
            requestLocation(true)
        }
        isMapLoaded = true
    }

    /**
     * For home (2) and company (3), register mode logs BACK and calls dispatchWebViewTransition
     * with 3 and the matching register path. View mode calls onHeaderButtonClick instead. Type 1
     * always logs and transitions, regardless of isRegister.
     */
    fun handleBack() {
        when (mySpotType) {
            2 -> {
                if (isRegister) {
                    analyticsManager?.logItemSelect("BACK")
                    dispatchWebViewTransition(3, "/myhome/register")
                } else {
                    onHeaderButtonClick()
                }
            }
            3 -> {
                if (isRegister) {
                    analyticsManager?.logItemSelect("BACK")
                    dispatchWebViewTransition(3, "/mycompany/register")
                } else {
                    onHeaderButtonClick()
                }
            }
            1 -> {
                analyticsManager?.logItemSelect("BACK")
                dispatchWebViewTransition(3, "/myspot/register")
            }
        }
    }

    companion object {
        // 値初期化用の初期値
        const val INITIAL_VALUE2 = 0

    }

    @Keep
    @Serializable
    data class PointData(
        val latitude: Double,
        val longitude: Double,
    )

}
