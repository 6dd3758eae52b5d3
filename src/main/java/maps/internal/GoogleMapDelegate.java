/*
 * Controls one map instance: camera reads, markers and tile overlays, listeners, UI settings,
 * animation and view refresh. Only getCameraPosition, getUiSettings, addTileOverlay and addMarker
 * declare RemoteException, so implementations cannot throw that checked exception from the other
 * methods.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import delegate.IMarkerDelegate;
import delegate.TileOverlayDelegate;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

public interface GoogleMapDelegate
        extends IInterface {
    void clear();

    void setBuildingsEnabled(boolean z);

    CameraPosition getCameraPosition()
            throws RemoteException;

    void startAnimation();

    void stopAnimation();

    void setInfoWindowAdapter(IObjectWrapper
                                      iObjectWrapper);

    UiSettingsDelegate getUiSettings()
            throws RemoteException;

    /**
     * Takes the wrapper whose listener field OnMarkerClickListenerStub calls when a click
     * transaction arrives.
     */
    void setOnMarkerClickListener(
            mapapi.OnMarkerClickListenerWrapper onMarkerClickListenerWrapper);

    void setLocationSource(IObjectWrapper
                                   iObjectWrapper);

    void resetView();

    void invalidate();

    void refresh();

    /**
     * Returns a delegate handle for the added overlay; addMarker does the same for a marker.
     */
    TileOverlayDelegate addTileOverlay(
            TileOverlayOptions tileOverlayOptions)
            throws RemoteException;

    IMarkerDelegate addMarker(MarkerOptions markerOptions)
            throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds);
}
