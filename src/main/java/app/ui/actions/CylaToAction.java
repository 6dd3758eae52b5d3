/*
 * Switches off loading on the host and packs the meeting point, date, wheelchair flag, spot id,
 * select flag, source and location into a Bundle. It then picks a destination by transitionSource.
 * Source 0 opens a new CylaToFragment with the bundle. Sources 1 and 3 pass the bundle on with
 * dispatchBundle and log the meeting spot map screen view. Source 2 navigates the web view to the
 * reserve update URL. Any other value only switches loading off.
 */
package app.ui.actions;

import android.os.Bundle;

import androidx.fragment.app.t0_2;

import app.config.EnvConfig;

import app.maas.coroutines.CylaToFragment;

import java.util.Arrays;

import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;

public final class CylaToAction implements Runnable {
    public final String cylaToId;

    public final WebAppInterface host;

    public final String point;

    public final boolean isSelect;

    public final String date;

    public final boolean useWheelchair;

    public final int transitionSource;

    public final String location;

    public CylaToAction(WebAppInterface host, String point, String date, boolean useWheelchair, String cylaToId, boolean isSelect, int transitionSource, String location) {
        this.host = host;
        this.point = point;
        this.date = date;
        this.useWheelchair = useWheelchair;
        this.cylaToId = cylaToId;
        this.isSelect = isSelect;
        this.transitionSource = transitionSource;
        this.location = location;
    }

    @Override
    public final void run() {
        WebAppInterface host = this.host;
        String point = this.point;
        String date = this.date;
        // cylaToId is stored under the MEETING_SPOT_ID key.
        String meetingId = this.cylaToId;
        String location = this.location;
        (host.webViewFragment).dispatchLoading(false);
        Bundle data = new Bundle();
        data.putString("MEETING_POINT", point);
        data.putString("MEETING_DATE", date);
        data.putBoolean("MEETING_IS_USE_WHEELCHAIR", this.useWheelchair);
        data.putString("MEETING_SPOT_ID", meetingId);
        data.putBoolean("IS_MEETING_SELECT", this.isSelect);
        data.putInt("TRANSITION_SOURCE", this.transitionSource);
        data.putString("MEETING_LOCATION", location);

        if (this.transitionSource == 0) {
            host.webViewFragment.dispatchNativeFragment(new CylaToFragment(), data);
        } else {
            if (this.transitionSource == 1) {
                host.webViewFragment.dispatchBundle(data);

                if (FirebaseAnalyticsManager.instance == null) {
                    t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                }

                // The instance is read again after the check, and the screen view is not logged if
                // it is still null.
                FirebaseAnalyticsManager manager = FirebaseAnalyticsManager.instance;
                if (manager != null) {
                    manager.logScreenView("MAAS-ONDDEMANDRESERVE-MEETINGSPOTMAP");
                }
            } else if (this.transitionSource == 2) {
                String baseUrl = EnvConfig.odbReserveUpdateUrl;
                // Only point comes from the fields here, and the bundle is not used on this path.
                // With point "A1", the query becomes "/?point=A1&msSelectType=current&ms=", which
                // is appended to odbReserveUpdateUrl.
                String query = String.format("/?point=%s&msSelectType=%s&ms=%s", Arrays.copyOf(new Object[]{
                        point, "current", ""
                }, 3));
                String url = baseUrl + query;
                host.webViewFragment.dispatchNavigation(url);
            } else {
                // Source 3 runs the same steps as source 1.
                if (this.transitionSource == 3) {
                    host.webViewFragment.dispatchBundle(data);

                    if (FirebaseAnalyticsManager.instance == null) {
                        t0_2.n("FirebaseAnalyticsManager has not called createInstance", "FirebaseAnalyticsManager is null");
                    }

                    FirebaseAnalyticsManager manager = FirebaseAnalyticsManager.instance;
                    if (manager != null) {
                        manager.logScreenView("MAAS-ONDDEMANDRESERVE-MEETINGSPOTMAP");
                    }

                }
            }
        }
    }
}
