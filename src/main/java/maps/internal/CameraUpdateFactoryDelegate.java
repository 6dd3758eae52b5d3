/*
 * Binder interface for producing camera updates: each method returns an IObjectWrapper handle for
 * a pan, a bounds fit, a zoom step or an absolute zoom, and any call may fail with RemoteException
 * across the process boundary.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CameraUpdateFactoryDelegate
        extends IInterface {
    IObjectWrapper newLatLngBounds(LatLngBounds latLngBounds)
            throws RemoteException;

    IObjectWrapper newLatLng(LatLng latLng)
            throws RemoteException;

    IObjectWrapper zoomIn()
            throws RemoteException;

    IObjectWrapper zoomOut()
            throws RemoteException;

    IObjectWrapper zoomTo(float f)
            throws RemoteException;
}
