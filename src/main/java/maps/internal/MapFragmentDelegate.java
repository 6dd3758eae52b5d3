/*
 * Forwards the lifecycle of a map fragment to a delegate: create, inflate, view creation, start,
 * resume, pause, stop, destroy, low memory and state saving, plus asynchronous map delivery. Only
 * onCreate and onCreateView declare RemoteException.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface MapFragmentDelegate
        extends IInterface {
    void onCreate(Bundle bundle)
            throws RemoteException;

    IObjectWrapper onCreateView(
            ObjectWrapper objectWrapper,
            ObjectWrapper objectWrapper2,
            Bundle bundle)
            throws RemoteException;

    void onInflate(
            ObjectWrapper objectWrapper,
            GoogleMapOptions googleMapOptions,
            Bundle bundle);

    void onDestroyView();

    void onLowMemory();

    void onPause();

    void onSaveInstanceState(Bundle bundle);

    void onResume();

    /**
     * Takes the wrapper type that OnMapReadyCallbackStub casts itself to when it delivers the
     * ready map.
     */
    void getMapAsync(
            mapapi.OnMapReadyWrapper
                    onMapReadyWrapper);

    void onDestroy();

    void onStart();

    void onStop();
}
