/*
 * Single click listener shared by several map controls of a route search map fragment, with the
 * action code picking which handler runs. Each handler calls into the fragment first and then logs
 * an analytics event. The log is skipped when the fragment has no analytics manager.
 */
package app.maas.coroutines;

import android.view.View;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

public final class MapControlClickListener implements View.OnClickListener {
    /**
     * 0 is the header, 1 does nothing beyond a null check, 2 zooms in and 3 zooms out. Any other
     * value, negative included, moves to the current location.
     */
    public final int action;
    public final RouteSearchMapFragment fragment;

    public MapControlClickListener(RouteSearchMapFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * After the header action the fragment's loading state is shown. A screen view is logged only
     * for a non-empty viewId.
     */
    private static void onHeaderClick(RouteSearchMapFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onHeaderButtonClick();
        fragment.dispatchLoading(true);
        if (fragment.viewId.length() > 0) {
            FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
            if (firebaseAnalyticsManager != null) {
                firebaseAnalyticsManager.logScreenView(fragment.viewId);
            }
        }
    }

    /**
     * Passes true to updateZoomButtons for zoom in; zoomOut below passes false.
     */
    private static void zoomIn(RouteSearchMapFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateZoomButtons(true);
        FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
        if (firebaseAnalyticsManager != null) {
            firebaseAnalyticsManager.logItemSelect("MAP-ZOOMUP");
        }
    }

    private static void zoomOut(RouteSearchMapFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.updateZoomButtons(false);
        FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
        if (firebaseAnalyticsManager != null) {
            firebaseAnalyticsManager.logItemSelect("MAP-ZOOMOUT");
        }
    }

    /**
     * hasPendingMove is set before requestLocation is called, so it is already true when the
     * request starts.
     */
    private static void moveToCurrentLocation(RouteSearchMapFragment fragment, View view) {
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
        RouteSearchMapFragment fragment = this.fragment;

        switch (i) {
            case 0:
                MapControlClickListener.onHeaderClick(fragment, view);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                break;
            case 2:
                MapControlClickListener.zoomIn(fragment, view);
                break;
            case 3:
                MapControlClickListener.zoomOut(fragment, view);
                break;
            default:
                // Example: action 4 lands here, and so does 7 or -1.
                MapControlClickListener.moveToCurrentLocation(fragment, view);
                break;
        }
    }
}
