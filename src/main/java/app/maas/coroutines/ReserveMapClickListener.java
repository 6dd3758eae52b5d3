/*
 * One click listener type serves several ReserveMapFragment controls, picking its behaviour from
 * an action code fixed at construction. Codes 2 and 3 call updateZoomButtons with true and false,
 * code 4 marks a pending move and requests location, code 0 runs the header action, and any other
 * code refreshes the map. Most branches then log an item or screen event when the fragment's
 * analyticsManager is non-null; if the manager is null, logging is silently skipped.
 */
package app.maas.coroutines;

import android.os.RemoteException;
import android.view.View;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;
import jp.galtezo.app.maas.views.ReserveMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import kotlin.jvm.internal.Intrinsics;

public final class ReserveMapClickListener implements View.OnClickListener {
    /**
     * Fixed per listener; one ReserveMapFragment can own several listeners, each with a different
     * code.
     */
    public final int action;
    public final ReserveMapFragment fragment;

    public ReserveMapClickListener(ReserveMapFragment reserveMapFragment, int i) {
        this.action = i;
        this.fragment = reserveMapFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int hasViewId = 0;
        ReserveMapFragment reserveMapFragment = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(reserveMapFragment, "this$0");
                reserveMapFragment.onHeaderButtonClick();
                reserveMapFragment.dispatchLoading(true);
                // hasViewId acts as a boolean: an empty viewId skips logging, otherwise viewId is
                // logged as a screen view after loading is dispatched.
                if (reserveMapFragment.viewId.length() > 0) {
                    hasViewId = 1;
                }
                if (hasViewId != 0) {
                    FirebaseAnalyticsManager firebaseAnalyticsManager = reserveMapFragment.analyticsManager;
                    if (firebaseAnalyticsManager != null) {
                        firebaseAnalyticsManager.logScreenView(reserveMapFragment.viewId);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(reserveMapFragment, "this$0");
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(reserveMapFragment, "this$0");
                reserveMapFragment.updateZoomButtons(true);
                FirebaseAnalyticsManager firebaseAnalyticsManager2 = reserveMapFragment.analyticsManager;
                if (firebaseAnalyticsManager2 != null) {
                    firebaseAnalyticsManager2.logItemSelect("MAP-ZOOMUP");
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(reserveMapFragment, "this$0");
                reserveMapFragment.updateZoomButtons(false);
                FirebaseAnalyticsManager firebaseAnalyticsManager3 = reserveMapFragment.analyticsManager;
                if (firebaseAnalyticsManager3 != null) {
                    firebaseAnalyticsManager3.logItemSelect("MAP-ZOOMOUT");
                    return;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(reserveMapFragment, "this$0");
                // The flag is set before requestLocation runs, and this listener never clears it.
                reserveMapFragment.hasPendingMove = true;
                reserveMapFragment.requestLocation(true);
                FirebaseAnalyticsManager firebaseAnalyticsManager4 = reserveMapFragment.analyticsManager;
                if (firebaseAnalyticsManager4 != null) {
                    firebaseAnalyticsManager4.logItemSelect("MAP-CURRENT");
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(reserveMapFragment, "this$0");
                // Map clearing and moveToCurrentPosition happen only after the map reports loaded;
                // if the map object is still null, clear is skipped but moveToCurrentPosition
                // still runs.
                if (reserveMapFragment.isMapLoaded) {
                    GoogleMap googleMap = reserveMapFragment.map;
                    if (googleMap != null) {
                        try {
                            // lets the catch below compile
                            if (false) {
                                throw (RemoteException) null;
                            }
                            googleMap.clear();
                        } catch (RemoteException e) {
                            // RuntimeRemoteException is unchecked, so onClick can rethrow without
                            // declaring it.
                            throw new RuntimeRemoteException(e);
                        }
                    }
                    reserveMapFragment.moveToCurrentPosition();
                }
                // Map type 0 is treated as unset and throws, after any clearing above has already
                // happened. Type 2 skips the location request; any other type requests location.
                // Example: type 1 calls requestLocation(true) and connectVehiclePositionApi, then
                // logs MAP-UPDATE; type 2 does only the last two.
                int mapType = reserveMapFragment.getMapType();
                if (mapType != 0) {
                    if (mapType != 2) {
                        reserveMapFragment.requestLocation(true);
                    }
                    reserveMapFragment.connectVehiclePositionApi();
                    FirebaseAnalyticsManager firebaseAnalyticsManager5 = reserveMapFragment.analyticsManager;
                    if (firebaseAnalyticsManager5 != null) {
                        firebaseAnalyticsManager5.logItemSelect("MAP-UPDATE");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mMapType");
                throw null;
            }
        }
    }
}
