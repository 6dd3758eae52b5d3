/*
 * Shows the detail screen for one advertised spot. onCreateView inflates the layout, looks up
 * every child view itself, wraps them in AdsSpotDetailBinding and copies the views it drives into
 * fields. It then logs a screen view, starts AdsSpotConnectJob on the lifecycle scope, reads the
 * FROM_FRAGMENT and WEB_VIEW_URL arguments, wires eight click actions through one
 * SpotActionClickListener class and places the map inside a TouchableWrapper. Map callbacks arrive
 * later: onMapReady centres the map and drops a marker once non-zero coordinates are stored, and a
 * confirmed dialog launches the load job again. The view fields are set only in onCreateView, so
 * methods that touch views assume it has already run.
 */
package app.maas.coroutines;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import support.AdsSpotDetailBinding;
import oblanex.CoroutineLaunchers;

import util.Logger;

import kotlin.collections.CollectionsKt;
import databinding.ViewMapBinding;

import androidx.viewbinding.ViewBindings;

import app.config.EnvConfig;

import layoutbinding.HeaderBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.MarkerOptions;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.connect.net.base.AdsSpotDetailApi;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.BaseNativeFragment;
import jp.galtezo.app.maas.views.TouchableWrapper;

/**
 * Registers itself both as the base class's map listener and as the touch wrapper's listener, so
 * it gets map lifecycle callbacks from one source and touch-start events from the other.
 */
public final class AdsSpotDetailFragment
        extends BaseNativeFragment
        implements BaseNativeFragment.MapEventListener, TouchableWrapper.MapTouchListener {

    public static final int ZERO = 0;
    /**
     * Null until onCreateView builds it; getBinding returns it without any check, so reading views
     * through it earlier fails.
     */
    public AdsSpotDetailBinding _binding;
    public ViewPager2 imageViewPager;
    public TabLayout indicator;
    public TextView articleTitle;
    public TextView categoryText;
    public TextView spotContentsText;
    public TextView spotAddressText;
    public ImageView spotTelImage;
    public TextView spotTelText;
    public TextView spotBusinessHoursText;
    public TextView spotRegularHolidayText;
    public ImageView adsOptionIcon1;
    public ImageView adsOptionIcon2;
    public ImageView adsOptionIcon3;
    public ImageView spotAdUrlImage;
    public TextView spotAdUrlText;
    public ScrollView scrollView;
    public Button goButton;
    /**
     * Both coordinates start at 0.0, and onMapReady treats either one still being 0.0 as having no
     * location to show.
     */
    public double latitude;
    public double longitude;
    public AdsSpotDetailApi.SpotPos spotPos;
    /**
     * Set only from the FROM_FRAGMENT argument, and it decides whether onMapInitialized and
     * onHeaderButtonClick clear the loading state.
     */
    public boolean fromCylaTo;
    /**
     * Maps a category index to its display name in insertion order; the static showCategory reads
     * it by index.
     */
    public final LinkedHashMap<Integer, String> categoryNames = new LinkedHashMap<>();
    public String phoneNumber = "";
    public String spotUrl = "";
    public int selectedIndex = -1;
    public final ArrayList spotImages = new ArrayList<>();
    /**
     * Both lists start with three null entries, so indexes 0 to 2 can be read or replaced with set
     * before anything is added.
     */
    public List<String> categoryList = CollectionsKt.arrayListOf(new String[]{null, null, null});
    public final ArrayList<Bitmap> imageList = CollectionsKt.arrayListOf(new Bitmap[]{null, null, null});
    public String screenName = "";
    /**
     * Stays empty unless onCreateView finds a WEB_VIEW_URL argument.
     */
    public String viewId = "";
    public kotlinx.coroutines.Job connectOptionIconApiJob;

    // Runs the given job on the background dispatcher and yields Unit unless the call suspended.
    public static final Object runInBackground(int index, String value, AdsSpotDetailFragment fragment,
            Continuation continuation) {
        // withContext runs the job on the IO dispatcher, and the calling coroutine resumes on its
        // own dispatcher once the job finishes.
        Object result = CoroutineLaunchers.withContext(Dispatchers.getIO(),
                new AdsSpotDetailBackgroundJob(index, value, fragment, null), continuation);
        // Any result that is not the suspension marker, whatever its value, collapses to Unit; the
        // marker itself is passed back so the caller can suspend.
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }

    /**
     * Writes the name for the index into categoryText only when the map is non-empty and the name
     * exists and is non-empty; otherwise the text stays as it was. For example, index 2 with the
     * map {1: "Food"} finds null and changes nothing. The int is boxed to an Integer key.
     */
    public static final void showCategory(AdsSpotDetailFragment fragment, int index) {
        LinkedHashMap<Integer, String> names = fragment.categoryNames;
        if (!names.isEmpty()) {
            String name = names.get(index);
            if (name != null && name.length() > 0) {
                fragment.categoryText.setText(name);
            }
        }
    }

    /** Shows the loaded option icons (setAdsIcon); called on the main thread. */
    public final void showCategory() {
        // Calls the continuation body directly on the calling thread, with Unit as the resumed
        // value, instead of launching it in a scope.
        new AdsIconContinuation(this, null).invokeSuspend(Unit.INSTANCE);
    }

    public final AdsSpotDetailBinding getBinding() {
        return this._binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and its container attaches
        // it.
        View root = inflater.inflate(R.layout.fragment_ads_spot_detail, container, false);
        // Every required child view is looked up; a missing one aborts with its resource name.
        LinearLayout adsInfoArea = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ads_info_area);
        if (adsInfoArea == null) {
            String resourceName = root.getResources().getResourceName(R.id.ads_info_area);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageView optionIcon1 = (ImageView) ViewBindings.findChildViewById(root, R.id.ads_option_icon1);
        if (optionIcon1 == null) {
            String resourceName = root.getResources().getResourceName(R.id.ads_option_icon1);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageView optionIcon2 = (ImageView) ViewBindings.findChildViewById(root, R.id.ads_option_icon2);
        if (optionIcon2 == null) {
            String resourceName = root.getResources().getResourceName(R.id.ads_option_icon2);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageView optionIcon3 = (ImageView) ViewBindings.findChildViewById(root, R.id.ads_option_icon3);
        if (optionIcon3 == null) {
            String resourceName = root.getResources().getResourceName(R.id.ads_option_icon3);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, R.id.article_title);
        if (titleView == null) {
            String resourceName = root.getResources().getResourceName(R.id.article_title);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TextView categoryView = (TextView) ViewBindings.findChildViewById(root, R.id.category_text);
        if (categoryView == null) {
            String resourceName = root.getResources().getResourceName(R.id.category_text);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        LinearLayoutCompat mapArea = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.fragment_map_area);
        if (mapArea == null) {
            String resourceName = root.getResources().getResourceName(R.id.fragment_map_area);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        View headerView = ViewBindings.findChildViewById(root, R.id.header);
        if (headerView == null) {
            String resourceName = root.getResources().getResourceName(R.id.header);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        // The header is an included layout, so its own children are bound separately and passed as
        // one HeaderBinding.
        HeaderBinding header = HeaderBinding.bind(headerView);

        LinearLayout iconsArea = (LinearLayout) ViewBindings.findChildViewById(root, R.id.icons_area);
        if (iconsArea == null) {
            String resourceName = root.getResources().getResourceName(R.id.icons_area);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.image_view_pager);
        if (pager == null) {
            String resourceName = root.getResources().getResourceName(R.id.image_view_pager);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TabLayout tabIndicator = (TabLayout) ViewBindings.findChildViewById(root, R.id.indicator);
        if (tabIndicator == null) {
            String resourceName = root.getResources().getResourceName(R.id.indicator);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ConstraintLayout infoArea = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.info_area);
        if (infoArea == null) {
            String resourceName = root.getResources().getResourceName(R.id.info_area);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(root, R.id.scroll_view);
        if (scroll == null) {
            String resourceName = root.getResources().getResourceName(R.id.scroll_view);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageView adUrlImage = (ImageView) ViewBindings.findChildViewById(root, R.id.spot_ad_url_image);
        if (adUrlImage == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_ad_url_image);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TextView adUrlText = (TextView) ViewBindings.findChildViewById(root, R.id.spot_ad_url_text);
        if (adUrlText == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_ad_url_text);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageView addressImage = (ImageView) ViewBindings.findChildViewById(root, R.id.spot_address_image);
        if (addressImage == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_address_image);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TextView addressText = (TextView) ViewBindings.findChildViewById(root, R.id.spot_address_text);
        if (addressText == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_address_text);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageView hoursImage = (ImageView) ViewBindings.findChildViewById(root, R.id.spot_business_hours_image);
        if (hoursImage == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_business_hours_image);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TextView hoursText = (TextView) ViewBindings.findChildViewById(root, R.id.spot_business_hours_text);
        if (hoursText == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_business_hours_text);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TextView contentsText = (TextView) ViewBindings.findChildViewById(root, R.id.spot_contents_text);
        if (contentsText == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_contents_text);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        Button goButtonView = (Button) ViewBindings.findChildViewById(root, R.id.spot_go_button);
        if (goButtonView == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_go_button);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageView holidayImage = (ImageView) ViewBindings.findChildViewById(root, R.id.spot_regular_holiday_image);
        if (holidayImage == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_regular_holiday_image);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TextView holidayText = (TextView) ViewBindings.findChildViewById(root, R.id.spot_regular_holiday_text);
        if (holidayText == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_regular_holiday_text);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageView telImage = (ImageView) ViewBindings.findChildViewById(root, R.id.spot_tel_image);
        if (telImage == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_tel_image);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TextView telText = (TextView) ViewBindings.findChildViewById(root, R.id.spot_tel_text);
        if (telText == null) {
            String resourceName = root.getResources().getResourceName(R.id.spot_tel_text);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        View viewMapView = ViewBindings.findChildViewById(root, R.id.view_map);
        if (viewMapView == null) {
            String resourceName = root.getResources().getResourceName(R.id.view_map);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        // These map buttons and the wrapper are looked up inside the view_map layout, not the
        // root, so a missing one is reported against that included layout.
        ImageButton currentPositionView = (ImageButton) ViewBindings.findChildViewById(viewMapView, R.id.button_current_position);
        if (currentPositionView == null) {
            String resourceName = viewMapView.getResources().getResourceName(R.id.button_current_position);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageButton latestInfoView = (ImageButton) ViewBindings.findChildViewById(viewMapView, R.id.button_latest_info);
        if (latestInfoView == null) {
            String resourceName = viewMapView.getResources().getResourceName(R.id.button_latest_info);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageButton zoomOutView = (ImageButton) ViewBindings.findChildViewById(viewMapView, R.id.button_zoom_out);
        if (zoomOutView == null) {
            String resourceName = viewMapView.getResources().getResourceName(R.id.button_zoom_out);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ImageButton zoomUpView = (ImageButton) ViewBindings.findChildViewById(viewMapView, R.id.button_zoom_up);
        if (zoomUpView == null) {
            String resourceName = viewMapView.getResources().getResourceName(R.id.button_zoom_up);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TouchableWrapper mapSpotWrapper = (TouchableWrapper) ViewBindings.findChildViewById(viewMapView, R.id.fragment_map_spot);
        if (mapSpotWrapper == null) {
            String resourceName = viewMapView.getResources().getResourceName(R.id.fragment_map_spot);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        ViewMapBinding viewMap = new ViewMapBinding((ConstraintLayout) viewMapView, currentPositionView,
                latestInfoView, zoomOutView, zoomUpView, mapSpotWrapper);

        // Arguments must follow the constructor's parameter order exactly; views of the same type,
        // such as the three option icons or the many TextViews, would be swapped silently if
        // reordered.
        _binding = new AdsSpotDetailBinding((ConstraintLayout) root, adsInfoArea, optionIcon1, optionIcon2, optionIcon3, titleView, categoryView, mapArea, header, iconsArea, pager, tabIndicator, infoArea, scroll, adUrlImage, adUrlText, addressImage, addressText, hoursImage, hoursText, contentsText, goButtonView, holidayImage, holidayText, telImage, telText, viewMap);
        // This is the same view that was inflated above, and it is the one returned at the end.
        ConstraintLayout root2 = (ConstraintLayout) this.getBinding().root;
        // The location manager is set up before the fragment registers as map listener and before
        // the map fragment is shown further down.
        this.initLocationManager();

        this.setMapListener(this);
        if (FirebaseAnalyticsManager.instance == null) {
            // The null check below still guards logScreenView, so when the instance is missing
            // this screen-view log is skipped.
            t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
        }

        FirebaseAnalyticsManager manager = FirebaseAnalyticsManager.instance;
        // The field is assigned even when the manager is null, so later uses of analyticsManager
        // need their own null check.
        this.analyticsManager = manager;
        if (manager != null) {
            manager.logScreenView("MAAS-ADS-SPOTDETAIL");
        }

        // Views are copied into plain fields so later methods and click handlers can use them
        // without going through the binding.
        this.imageViewPager = (ViewPager2) this.getBinding().imageViewPager;
        this.indicator = (TabLayout) this.getBinding().indicator;
        this.articleTitle = (TextView) this.getBinding().articleTitle;
        this.spotContentsText = (TextView) this.getBinding().spotContentsText;
        this.spotAddressText = (TextView) this.getBinding().spotAddressText;
        this.spotTelImage = (ImageView) this.getBinding().spotTelImage;
        this.spotTelText = (TextView) this.getBinding().spotTelText;
        this.spotBusinessHoursText = (TextView) this.getBinding().spotBusinessHoursText;
        this.spotRegularHolidayText = (TextView) this.getBinding().spotRegularHolidayText;
        this.spotAdUrlImage = (ImageView) this.getBinding().spotAdUrlImage;
        this.spotAdUrlText = (TextView) this.getBinding().spotAdUrlText;
        this.categoryText = (TextView) this.getBinding().categoryText;
        this.goButton = (Button) this.getBinding().spotGoButton;
        // Stays null unless the WEB_VIEW_URL argument is present, which leaves viewId unchanged.
        String webViewUrl = null;
        // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG; it sets the telephone and URL texts apart as
        // tappable links. It is added to the flags already set, such as anti-aliasing.
        this.spotTelText.setPaintFlags(this.spotTelText.getPaintFlags() | 8);
        this.spotAdUrlText.setPaintFlags(this.spotAdUrlText.getPaintFlags() | 8);
        this.scrollView = (ScrollView) this.getBinding().scrollView;
        this.adsOptionIcon1 = (ImageView) this.getBinding().adsOptionIcon1;
        this.adsOptionIcon2 = (ImageView) this.getBinding().adsOptionIcon2;
        this.adsOptionIcon3 = (ImageView) this.getBinding().adsOptionIcon3;
        // The detail load starts here, before the arguments are read and before the map is shown,
        // so the job must not rely on fromCylaTo or the map being ready.
        this.job = CoroutineLaunchers.launchCoroutine(CoroutineLaunchers.lifecycleViewModel(this), null,
                new AdsSpotConnectJob(this, null), 3);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String fromFragment = arguments.getString("FROM_FRAGMENT");
            if (fromFragment != null) {
                // Only the exact value "CylaTo" sets the flag; a missing argument leaves it
                // at its default false.
                this.fromCylaTo = Objects.equals(fromFragment, "CylaTo");
            }
        }

        // Each SpotActionClickListener gets its own int code: 0 for the phone text, 1 for the URL
        // text, 2 for the go button, and 3 to 7 below for the header and map buttons. What each
        // code does lives in that class, so the codes must stay unique and match it.
        this.spotTelText.setOnClickListener(new SpotActionClickListener(this, 0));
        this.spotAdUrlText.setOnClickListener(new SpotActionClickListener(this, 1));
        this.goButton.setOnClickListener(new SpotActionClickListener(this, 2));
        Logger.info("AdsSpotDetailFragment 地図表示 start");
        TouchableWrapper mapSpot = (TouchableWrapper) ((ViewMapBinding) this.getBinding().viewMap).fragmentMapSpot;
        // The map is hosted inside the wrapper, which also reports touch starts back to
        // onMapTouchStart through the listener set next.
        this.touchWrapper = mapSpot;
        mapSpot.setVisibility(View.VISIBLE);
        this.touchWrapper.setMapListener(this);
        // The map fragment is placed into the wrapper by its view id, so the wrapper must keep a
        // resource id in the layout.
        this.showMapFragment(this.touchWrapper.getId());
        Logger.info("AdsSpotDetailFragment 地図表示 end");
        Bundle urlArguments = this.getArguments();
        if (urlArguments != null) {
            webViewUrl = urlArguments.getString("WEB_VIEW_URL");
        }

        if (webViewUrl != null) {
            // For example, a URL equal to EnvConfig.adsUrl gives "MAAS-ADS-LIST", one equal to
            // EnvConfig.rootUrl gives "MAAS-COMMON-HOME", and any other URL gives
            // "MAAS-ADS-ARTICLE". adsUrl is tested first.
            this.viewId = Objects.equals(webViewUrl, EnvConfig.adsUrl) ? "MAAS-ADS-LIST" : (Objects.equals(webViewUrl, EnvConfig.rootUrl) ? "MAAS-COMMON-HOME" : "MAAS-ADS-ARTICLE");
        }

        this.leftButton = (ImageButton) ((HeaderBinding) this.getBinding().header).headerImageButtonLeft;
        this.rightButton = (ImageButton) ((HeaderBinding) this.getBinding().header).headerImageButtonRight;
        this.headerTitle = (TextView) ((HeaderBinding) this.getBinding().header).headerTitle;
        this.getHeaderTitle().setText(R.string.ads_spot_detail_header_title);
        // The exit type is fixed to BACK here, and the left button image is updated to match;
        // onHeaderButtonClick later reads the same value.
        this.popType = EnvConfig.ExitAction.BACK;
        this.updateLeftButtonImage(this.getPopType());
        // The right button is removed from layout with GONE but still gets listener code 4, so it
        // does nothing unless it is shown again.
        this.getRightButton().setVisibility(View.GONE);
        this.getLeftButton().setOnClickListener(new SpotActionClickListener(this, 3));
        this.getRightButton().setOnClickListener(new SpotActionClickListener(this, 4));
        this.zoomUpButton = (ImageButton) ((ViewMapBinding) this.getBinding().viewMap).buttonZoomUp;
        this.zoomOutButton = (ImageButton) ((ViewMapBinding) this.getBinding().viewMap).buttonZoomOut;
        this.currentPositionButton = (ImageButton) ((ViewMapBinding) this.getBinding().viewMap).buttonCurrentPosition;
        this.latestInfoButton = (ImageButton) ((ViewMapBinding) this.getBinding().viewMap).buttonLatestInfo;
        // INVISIBLE hides the latest-info button but keeps its layout space, unlike GONE, so the
        // other map buttons stay where they are.
        this.getLatestInfoButton().setVisibility(View.INVISIBLE);
        this.getZoomUpButton().setOnClickListener(new SpotActionClickListener(this, 5));
        this.getZoomOutButton().setOnClickListener(new SpotActionClickListener(this, 6));
        this.getCurrentPositionButton().setOnClickListener(new SpotActionClickListener(this, 7));
        return root2;
    }

    /**
     * Moves the camera to the stored coordinates, then adds one marker there if the map controller
     * exists.
     */
    public final void setLocation() {
        Logger.info("AdsSpotDetailFragment setLocation start mLatitude = " + this.latitude + ", mLongitude = " + this.longitude);
        // The camera moves even when the map controller is null; only the marker depends on it.
        this.moveCamera(this.latitude, this.longitude, true, false);
        LatLng location = new LatLng(this.latitude, this.longitude);
        GoogleMap map = this.map;
        // Each call adds one more marker at the stored position; this method removes none.
        if (map != null) {
            MarkerOptions marker = new MarkerOptions();
            marker.position(location);
            map.addMarker(marker);
        }

        Logger.info("AdsSpotDetailFragment setLocation end");
    }

    @Override
    public final void onMapReady() {
        Logger.info("AdsSpotDetailFragment onMapReady start");
        // Both coordinates must be non-zero; for example 35.68 with 0.0 skips setLocation, and the
        // map stays where it started.
        if (this.latitude != 0.0 && this.longitude != 0.0) {
            this.setLocation();
        }

        // The loaded flag is set whether or not a location was shown, and only after any
        // setLocation call.
        this.isMapLoaded = true;
        Logger.info("AdsSpotDetailFragment onMapReady end");
    }

    @Override
    public final void onDialogConfirmed() {
        // isAdded keeps a new load from starting once the fragment is detached. The new job
        // replaces the stored reference, and this method does not cancel the earlier one.
        if (this.isAdded()) {
            this.job = CoroutineLaunchers.launchCoroutine(CoroutineLaunchers.lifecycleViewModel(this), null,
                    new AdsSpotConnectJob(this, null), 3);
        }

    }

    @Override
    public final void onMapInitialized() {
        // Only entries from CylaTo clear the loading state when the map initializes.
        if (this.fromCylaTo) {
            this.dispatchLoading(false);
        }

    }

    /**
     * The camera callbacks are left empty; this screen does not react to panning, zooming or the
     * camera settling.
     */
    @Override
    public final void onCameraMoved(double latitude, double longitude) {
    }

    @Override
    public final void onCameraMoveStarted() {
    }

    @Override
    public final void onCameraIdle() {
    }

    @Override
    public final void onHeaderButtonClick() {
        String eventName;
        // For CylaTo entries the loading state is cleared before the exit is dispatched.
        if (this.fromCylaTo) {
            this.dispatchLoading(false);
        }

        // The switch depends on the declared order of ExitAction: ordinal 0 exits with BACK and
        // logs "BACK", ordinal 1 exits with CLOSE and logs "CLOSE", and any other value returns
        // without exiting or logging. Reordering the enum changes this mapping.
        switch (this.getPopType().ordinal()) {
            case 0:
                this.dispatchNativeScreenExit(EnvConfig.ExitAction.BACK);
                eventName = "BACK";
                break;
            case 1:
                this.dispatchNativeScreenExit(EnvConfig.ExitAction.CLOSE);
                eventName = "CLOSE";
                break;
            default:
                return;
        }

        // Reached only after one of the two exit cases, so each logged event matches the exit that
        // was dispatched.
        this.logAnalyticsEvent(eventName);
    }

    @Override
    public final void onMapTouchStart() {
        // Stops the scroll view from taking over the current gesture, so a drag that starts on the
        // map pans the map rather than scrolling the page.
        this.scrollView.requestDisallowInterceptTouchEvent(true);
    }

}
