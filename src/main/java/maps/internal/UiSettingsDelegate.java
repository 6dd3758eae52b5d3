/*
 * Switches map UI controls and gestures on; the enable methods take no argument and only
 * setAllGesturesEnabled takes a flag.
 */
package maps.internal;

import android.os.IInterface;

public interface UiSettingsDelegate
        extends IInterface {
    void enableRotateGestures();

    void enableScrollGestures();

    void enableMyLocationButton();

    void enableZoomControls();

    void enableCompass();

    void enableTiltGestures();

    void enableZoomGestures();

    void setAllGesturesEnabled(boolean
                                       z);
}
