/*
 * Opens the my spot register map as a native fragment, with the type, coordinates, register and
 * popup flags, and name in a Bundle. It then either passes the same bundle on with dispatchBundle
 * or calls onLocationIdle on the fragment's listener. Loading is switched off last.
 */
package app.ui.actions;

import android.os.Bundle;

import jp.galtezo.app.maas.views.BaseFragment;
import jp.galtezo.app.maas.views.MySpotRegisterMapFragment;

public final class MySpotRegisterAction implements Runnable {

    public final String type;

    public final String lat;

    public final String lon;

    public final boolean isRegister;

    public final boolean usePopup;

    public final String name;

    public final WebAppInterface host;

    public MySpotRegisterAction(String type, String lat, String lon, boolean isRegister, boolean usePopup, String name, WebAppInterface host) {
        this.type = type;
        this.lat = lat;
        this.lon = lon;
        this.isRegister = isRegister;
        this.usePopup = usePopup;
        this.name = name;
        this.host = host;
    }

    @Override
    public final void run() {
        Bundle bundle;
        String type = this.type;
        WebAppInterface host = this.host;

        bundle = new Bundle();
        bundle.putString("MYSPOT_TYPE", type);
        // Latitude and longitude are stored as the strings received, without parsing.
        bundle.putString("MYSPOT_LAT", this.lat);
        bundle.putString("MYSPOT_LON", this.lon);
        bundle.putBoolean("MYSPOT_IS_REGISTER", this.isRegister);
        bundle.putBoolean("MYSPOT_USE_POPUP", this.usePopup);
        bundle.putString("MYSPOT_NAME", this.name);
        MySpotRegisterMapFragment fragment = new MySpotRegisterMapFragment();
        host.webViewFragment.dispatchNativeFragment(fragment, bundle);

        // dispatchBundle needs both a non-null name and isRegister. For example, isRegister true
        // with a null name goes to onLocationIdle instead.
        if (this.name != null && this.isRegister) {
            host.webViewFragment.dispatchBundle(bundle);
        } else {
            BaseFragment.Callbacks listener = (host.webViewFragment).listener;
            if (listener != null) {
                listener.onLocationIdle();
            }
        }

        // This runs on both paths, after the fragment and the bundle have been dispatched.
        host.webViewFragment.dispatchLoading(false);
    }


}
