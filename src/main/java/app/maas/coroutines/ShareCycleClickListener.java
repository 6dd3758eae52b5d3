/*
 * Routes clicks on the share-cycle port map screen to SharecyclePortMapFragment actions, chosen by
 * the type fixed at construction. 0 opens the port search page, 1 opens the reservation detail or
 * the unlock ID page, and 2 runs the header button action with loading shown. 3 and 4 call
 * updateZoomButtons with true and false, and 5 requests the current location. 6 deletes or posts a
 * favorite for the shown port, and any other value opens the route map for the selected port. Each
 * branch logs an analytics event when the fragment's analyticsManager is non-null, and the
 * favorite and route branches skip their action when the fragment state they read is null.
 */
package app.maas.coroutines;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import app.config.EnvConfig;
import oblanex.CoroutineLaunchers;
import jp.galtezo.app.maas.connect.net.base.FavoritesGetApi;
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortApi;
import jp.galtezo.app.maas.connect.net.base.ShareCyclePortDetailApi;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import kotlin.jvm.internal.Intrinsics;

public final class ShareCycleClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls to the route-map branch.
     */
    public final int type;
    public final SharecyclePortMapFragment fragment;

    public ShareCycleClickListener(SharecyclePortMapFragment sharecyclePortMapFragment, int i) {
        this.type = i;
        this.fragment = sharecyclePortMapFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SharecyclePortMapFragment sharecyclePortMapFragment = this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment, "this$0");
                // Navigation happens before logging, so the search page opens even when
                // analyticsManager is null.
                sharecyclePortMapFragment.dispatchNavigation(EnvConfig.shareCyclePortsSearchUrl);
                FirebaseAnalyticsManager firebaseAnalyticsManager = sharecyclePortMapFragment.analyticsManager;
                if (firebaseAnalyticsManager != null) {
                    firebaseAnalyticsManager.logItemSelect("SHARECYCLE-SPOT-LIST");
                }
                return;
            case 1:
                SharecyclePortMapFragment sharecyclePortMapFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment2, "this$0");
                // A non-empty reserveId opens its detail page, for example ID 42 gives
                // /sharecycle/detail/42; an empty one leads to the unlock ID input page instead.
                if (sharecyclePortMapFragment2.reserveId.length() > 0) {
                    FirebaseAnalyticsManager firebaseAnalyticsManager2 = sharecyclePortMapFragment2.analyticsManager;
                    if (firebaseAnalyticsManager2 != null) {
                        firebaseAnalyticsManager2.logItemSelect("SHARECYCLE-RESERVE-DETAIL");
                    }
                    sharecyclePortMapFragment2.dispatchWebViewTransition(3, "/sharecycle/detail/" + sharecyclePortMapFragment2.reserveId);
                    return;
                }
                FirebaseAnalyticsManager firebaseAnalyticsManager3 = sharecyclePortMapFragment2.analyticsManager;
                if (firebaseAnalyticsManager3 != null) {
                    firebaseAnalyticsManager3.logItemSelect("SHARECYCLE-UNLOCK");
                }
                sharecyclePortMapFragment2.dispatchNavigation(EnvConfig.shareCycleInputIdUrl);
                return;
            case 2:
                SharecyclePortMapFragment sharecyclePortMapFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment3, "this$0");
                // Loading is shown before onHeaderButtonClick runs; unlike the other branches,
                // this one logs a screen view with viewId rather than an item select.
                sharecyclePortMapFragment3.dispatchLoading(true);
                sharecyclePortMapFragment3.onHeaderButtonClick();
                FirebaseAnalyticsManager firebaseAnalyticsManager4 = sharecyclePortMapFragment3.analyticsManager;
                if (firebaseAnalyticsManager4 != null) {
                    firebaseAnalyticsManager4.logScreenView(sharecyclePortMapFragment3.viewId);
                    return;
                }
                return;
            case 3:
                SharecyclePortMapFragment sharecyclePortMapFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment4, "this$0");
                sharecyclePortMapFragment4.updateZoomButtons(true);
                FirebaseAnalyticsManager firebaseAnalyticsManager5 = sharecyclePortMapFragment4.analyticsManager;
                if (firebaseAnalyticsManager5 != null) {
                    firebaseAnalyticsManager5.logItemSelect("MAP-ZOOMUP");
                    return;
                }
                return;
            case 4:
                SharecyclePortMapFragment sharecyclePortMapFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment5, "this$0");
                sharecyclePortMapFragment5.updateZoomButtons(false);
                FirebaseAnalyticsManager firebaseAnalyticsManager6 = sharecyclePortMapFragment5.analyticsManager;
                if (firebaseAnalyticsManager6 != null) {
                    firebaseAnalyticsManager6.logItemSelect("MAP-ZOOMOUT");
                    return;
                }
                return;
            case 5:
                SharecyclePortMapFragment sharecyclePortMapFragment6 = this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment6, "this$0");
                // hasPendingMove is raised first, so anything requestLocation sets off already
                // sees it set.
                sharecyclePortMapFragment6.hasPendingMove = true;
                sharecyclePortMapFragment6.requestLocation(true);
                FirebaseAnalyticsManager firebaseAnalyticsManager7 = sharecyclePortMapFragment6.analyticsManager;
                if (firebaseAnalyticsManager7 != null) {
                    firebaseAnalyticsManager7.logItemSelect("MAP-CURRENT");
                    return;
                }
                return;
            case 6:
                SharecyclePortMapFragment sharecyclePortMapFragment7 = this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment7, "this$0");
                FirebaseAnalyticsManager firebaseAnalyticsManager8 = sharecyclePortMapFragment7.analyticsManager;
                if (firebaseAnalyticsManager8 != null) {
                    firebaseAnalyticsManager8.logItemSelect("SHARECYCLE-FAVORITE");
                }
                List<FavoritesGetApi.FavoritesGetResponse> list = sharecyclePortMapFragment7.favorites;
                // Without both the favorites list and the port detail, the click is only logged.
                if (list != null) {
                    ShareCyclePortDetailApi.ShareCyclePortDetailResponse shareCyclePortDetailResponse = sharecyclePortMapFragment7.portDetail;
                    if (shareCyclePortDetailResponse != null) {
                        // Finds the first favorite whose type is "port" and whose code equals the
                        // shown port's port_id; next ends as null when none matches.
                        Iterator<FavoritesGetApi.FavoritesGetResponse> it = list.iterator();
                        Object next;
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            FavoritesGetApi.FavoritesGetResponse favoritesGetResponse = (FavoritesGetApi.FavoritesGetResponse) next;
                            if (Intrinsics.areEqual(favoritesGetResponse.getType(), "port") && Intrinsics.areEqual(favoritesGetResponse.getCode(), shareCyclePortDetailResponse.getPort_id())) {
                                break;
                            }
                        }
                        FavoritesGetApi.FavoritesGetResponse favoritesGetResponse2 = (FavoritesGetApi.FavoritesGetResponse) next;
                        // A matching entry means the port is already saved, so it is deleted by
                        // its favorite_id; no match posts a new favorite instead.
                        if (favoritesGetResponse2 != null) {
                            String favorite_id = favoritesGetResponse2.getFavorite_id();
                            // loadState 2 marks a delete in progress and 1 marks a post; the
                            // launched job is kept in job.
                            sharecyclePortMapFragment7.loadState = 2;
                            // Assigning job replaces the fragment's reference to any earlier job;
                            // the earlier job itself is not touched here.
                            sharecyclePortMapFragment7.job = CoroutineLaunchers.launchCoroutine(CoroutineLaunchers.lifecycleViewModel(sharecyclePortMapFragment7), null, new DeleteFavoriteCoroutine(favorite_id, sharecyclePortMapFragment7, null), 3);
                            return;
                        }
                        sharecyclePortMapFragment7.loadState = 1;
                        sharecyclePortMapFragment7.job = CoroutineLaunchers.launchCoroutine(CoroutineLaunchers.lifecycleViewModel(sharecyclePortMapFragment7), null, new PostFavoriteCoroutine(sharecyclePortMapFragment7, null), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                SharecyclePortMapFragment sharecyclePortMapFragment8 = this.fragment;
                Intrinsics.checkNotNullParameter(sharecyclePortMapFragment8, "this$0");
                FirebaseAnalyticsManager firebaseAnalyticsManager9 = sharecyclePortMapFragment8.analyticsManager;
                if (firebaseAnalyticsManager9 != null) {
                    firebaseAnalyticsManager9.logItemSelect("SHARECYCLE-ROUTEMAP");
                }
                // Runs only with a selected portId and a loaded port array; a portId missing from
                // the array ends the click without navigating.
                if (sharecyclePortMapFragment8.portId.length() > 0) {
                    ShareCyclePortApi.ShareCyclePortResponse[] sharecyclePorts = sharecyclePortMapFragment8.sharecyclePorts;
                    if (sharecyclePorts != null) {
                        ShareCyclePortApi.ShareCyclePortResponse shareCyclePortResponse = null;
                        // Linear search in which the first port whose port_id equals portId wins.
                        for (ShareCyclePortApi.ShareCyclePortResponse shareCyclePortResponse2 : sharecyclePorts) {
                            if (Intrinsics.areEqual(shareCyclePortResponse2.getPort_id(), sharecyclePortMapFragment8.portId)) {
                                shareCyclePortResponse = shareCyclePortResponse2;
                                break;
                            }
                        }
                        if (shareCyclePortResponse != null) {
                            Bundle bundle = new Bundle();
                            // The point travels as a small JSON object built by string
                            // concatenation; for example, lat 35.5 and lon 139.7 give
                            // {"latitude":35.5,"longitude":139.7}.
                            bundle.putString("ROUTE_SHARECYCLE_PORT_POINT", "{\"latitude\":" + shareCyclePortResponse.getPort_pos().getLat() + ",\"longitude\":" + shareCyclePortResponse.getPort_pos().getLon() + "}");
                            bundle.putString("FROM_FRAGMENT", "SharecyclePortMap");
                            sharecyclePortMapFragment8.dispatchNativeFragment(new RouteSharecyclePortMapFragment(), bundle);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
