/*
 * Handles clicks on the sharecycle port map screen; one listener class is shared by several
 * buttons, and the action code chooses the branch. Action 0 sets loading, calls
 * onHeaderButtonClick and logs a screen view, and 1 does nothing beyond the null check. Actions 2
 * and 3 update the zoom buttons and log a zoom item, and any other code requests the current
 * location. Each analytics call is skipped when the fragment has no analytics manager.
 */
package app.maas.coroutines;

import android.view.View;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSharecyclePortMapClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 to 3 fall to the default branch.
     */
    public final int action;
    public final RouteSharecyclePortMapFragment fragment;

    public RouteSharecyclePortMapClickListener(RouteSharecyclePortMapFragment routeSharecyclePortMapFragment, int i) {
        this.action = i;
        this.fragment = routeSharecyclePortMapFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        boolean hasViewId = true;
        RouteSharecyclePortMapFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The loading flag passed is the inverse of fromSharecyclePortMap.
                if (fragment.fromSharecyclePortMap) {
                    fragment.dispatchLoading(false);
                } else {
                    fragment.dispatchLoading(true);
                }
                fragment.onHeaderButtonClick();
                // An empty viewId logs the fixed screen name below instead, while a non-empty one
                // is logged as is. For example, "" logs "MAAS-SHARECYCLE-PORTMAP".
                if (fragment.viewId.length() <= 0) {
                    hasViewId = false;
                }
                if (hasViewId) {
                    FirebaseAnalyticsManager firebaseAnalyticsManager = fragment.analyticsManager;
                    if (firebaseAnalyticsManager != null) {
                        firebaseAnalyticsManager.logScreenView(fragment.viewId);
                        return;
                    }
                    return;
                }
                FirebaseAnalyticsManager defaultAnalyticsManager = fragment.analyticsManager;
                if (defaultAnalyticsManager != null) {
                    defaultAnalyticsManager.logScreenView("MAAS-SHARECYCLE-PORTMAP");
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // true for the zoom-up branch and false for zoom-out, matching the item names
                // logged.
                fragment.updateZoomButtons(true);
                FirebaseAnalyticsManager zoomUpAnalyticsManager = fragment.analyticsManager;
                if (zoomUpAnalyticsManager != null) {
                    zoomUpAnalyticsManager.logItemSelect("MAP-ZOOMUP");
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateZoomButtons(false);
                FirebaseAnalyticsManager zoomOutAnalyticsManager = fragment.analyticsManager;
                if (zoomOutAnalyticsManager != null) {
                    zoomOutAnalyticsManager.logItemSelect("MAP-ZOOMOUT");
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set before requestLocation, so the flag is already true when the location
                // request is made.
                fragment.hasPendingMove = true;
                fragment.requestLocation(true);
                FirebaseAnalyticsManager currentAnalyticsManager = fragment.analyticsManager;
                if (currentAnalyticsManager != null) {
                    currentAnalyticsManager.logItemSelect("MAP-CURRENT");
                    return;
                }
                return;
        }
    }
}
