/*
 * Single click listener for the buttons of a spot detail fragment. The action code chooses among
 * calling the spot, opening its web page, starting a route search to it, the header button and the
 * map controls. Each handler acts through the fragment and then logs a fixed analytics event when
 * an analytics manager is present. The log happens even when the action itself was skipped.
 */
package app.maas.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;

import java.util.Arrays;

import jp.galtezo.app.maas.connect.net.base.AdsSpotDetailApi;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SpotActionClickListener implements View.OnClickListener {
    /**
     * 0 calls, 1 opens the web page, 2 starts a route search, 3 is the header, 4 is a null check
     * only, 5 zooms in and 6 zooms out. Any other value moves to the current location.
     */
    public final int action;
    public final AdsSpotDetailFragment fragment;

    public SpotActionClickListener(AdsSpotDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    private static void callSpot(AdsSpotDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent("android.intent.action.DIAL");
        // An empty phone number leaves the intent without data, so the dialer opens with no number
        // filled in.
        if (fragment.phoneNumber.length() > 0) {
            intent.setData(Uri.parse("tel:" + fragment.phoneNumber));
        }
        // The activity is started only if some app resolves the intent, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
            fragment.startActivity(intent);
        }
        FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
        if (firebaseAnalyticsManager != null) {
            firebaseAnalyticsManager.logItemSelect("SPOT-TEL");
        }
    }

    private static void openSpotUrl(AdsSpotDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String url = fragment.spotUrl;
        // A null or empty URL opens nothing, and only the analytics event follows.
        if (url != null && url.length() > 0) {
            Uri uri = Uri.parse(String.valueOf(fragment.spotUrl));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addCategory("android.intent.category.BROWSABLE");
            // DEFAULT and BROWSABLE restrict matches to apps that accept browsable links, and the
            // target is launched in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.startActivity(intent);
        }
        FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
        if (firebaseAnalyticsManager != null) {
            firebaseAnalyticsManager.logItemSelect("SPOT-URL");
        }
    }

    private static void searchRouteToSpot(AdsSpotDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // isReady is set on every click, even when no route search follows.
        fragment.isReady = true;
        // Needs a non-empty screenName and a known position. Otherwise only the analytics event is
        // logged.
        if ((!Intrinsics.areEqual(fragment.screenName, "")) && fragment.spotPos != null) {
            String iD = fragment.screenName;
            Gson gson = new Gson();
            AdsSpotDetailApi.SpotPos spotPos = fragment.spotPos;
            Intrinsics.checkNotNull(spotPos);
            double lat = spotPos.getLat();
            AdsSpotDetailApi.SpotPos spotPos2 = fragment.spotPos;
            Intrinsics.checkNotNull(spotPos2);
            double lon = spotPos2.getLon();
            BaseFragment.PointOmitData point = new BaseFragment.PointOmitData(lat, lon);
            // Builds ?data= followed by the Gson JSON of a spot query that carries the screen name
            // and the lat/lon point. copyOf only wraps the single argument for the varargs call.
            String query = String.format("?data=%s", Arrays.copyOf(new Object[]{gson.toJson(new BaseFragment.ReserveTransferSearchQuery("spot", iD, point))}, 1));
            Intrinsics.checkNotNullExpressionValue(query, "format(this, *args)");
            // Example: the web view is sent to /routesearch/set-poi?data={...} with transition
            // code 3.
            fragment.dispatchWebViewTransition(3, "/routesearch/set-poi".concat(query));
            Intrinsics.checkNotNullParameter("url = /routesearch/set-poi".concat(query), "log");
        }
        FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
        if (firebaseAnalyticsManager != null) {
            firebaseAnalyticsManager.logItemSelect("SPOT-GO");
        }
    }

    /**
     * Unlike the map fragment's header handler, no loading state is shown here. A screen view is
     * logged only for a non-empty viewId.
     */
    private static void onHeaderClick(AdsSpotDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onHeaderButtonClick();
        if (fragment.viewId.length() > 0) {
            FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
            if (firebaseAnalyticsManager != null) {
                firebaseAnalyticsManager.logScreenView(fragment.viewId);
            }
        }
    }

    /**
     * Passes true to updateZoomButtons; zoomOut below passes false.
     */
    private static void zoomIn(AdsSpotDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateZoomButtons(true);
        FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
        if (firebaseAnalyticsManager != null) {
            firebaseAnalyticsManager.logItemSelect("MAP-ZOOMUP");
        }
    }

    private static void zoomOut(AdsSpotDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateZoomButtons(false);
        FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
        if (firebaseAnalyticsManager != null) {
            firebaseAnalyticsManager.logItemSelect("MAP-ZOOMOUT");
        }
    }

    /**
     * hasPendingMove is set before requestLocation is called.
     */
    private static void moveToCurrentLocation(AdsSpotDetailFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.hasPendingMove = true;
        fragment.requestLocation(true);
        FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
        if (firebaseAnalyticsManager != null) {
            firebaseAnalyticsManager.logItemSelect("MAP-CURRENT");
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AdsSpotDetailFragment fragment = this.fragment;

        switch (i) {
            case 0:
                SpotActionClickListener.callSpot(fragment, view);
                break;
            case 1:
                SpotActionClickListener.openSpotUrl(fragment, view);
                break;
            case 2:
                SpotActionClickListener.searchRouteToSpot(fragment, view);
                break;
            case 3:
                SpotActionClickListener.onHeaderClick(fragment, view);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                break;
            case 5:
                SpotActionClickListener.zoomIn(fragment, view);
                break;
            case 6:
                SpotActionClickListener.zoomOut(fragment, view);
                break;
            default:
                // Example: action 7 or -1 lands here.
                SpotActionClickListener.moveToCurrentLocation(fragment, view);
                break;
        }
    }
}
