/*
 * Entry point for map setup: it is initialized with wrapped objects, then hands out the fragment,
 * camera-update factory and projection delegates and reports an API version. The getters declare
 * RemoteException; the two initialize methods do not.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import delegate.ProjectionDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface MapViewDelegate
        extends IInterface {
    void initializeContext(
            ObjectWrapper
                    objectWrapper);

    void initialize(
            ObjectWrapper
                    objectWrapper,
            int i);

    int getApiVersion()
            throws RemoteException;

    MapFragmentDelegate getMapFragmentDelegate(
            ObjectWrapper
                    objectWrapper)
            throws RemoteException;

    CameraUpdateFactoryDelegate getCameraUpdateFactoryDelegate()
            throws RemoteException;

    ProjectionDelegate getProjectionDelegate()
            throws RemoteException;
}
