/*
 * Holds the map layout's views in two forms. bind fills every field from a full view_map tree. The
 * public constructor fills only the root, the spot map wrapper and four buttons, leaving the other
 * fields null.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.views.TouchableWrapper;

/**
 * View binding of layout/view_map (the map containers and the map buttons).
 */
public final class ViewMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mapArea;
    public final View fragmentMap;
    public final TouchableWrapper fragmentMapSpot;
    public final View fragmentSharecycleMap;
    public final ImageButton buttonZoomUp;
    public final ImageButton buttonZoomOut;
    public final ImageButton buttonCurrentPosition;
    public final ImageButton buttonLatestInfo;
    public final ImageButton buttonDisplayPin;
    public final ImageButton buttonSharecycleAction;

    /** The form the ad-spot screen builds by hand, with just the views it uses. */
    public ViewMapBinding(ConstraintLayout root, ImageButton buttonCurrentPosition, ImageButton buttonLatestInfo,
                          ImageButton buttonZoomOut, ImageButton buttonZoomUp, TouchableWrapper fragmentMapSpot) {
        // The caller's argument order differs from the field order. mapArea, fragmentMap,
        // fragmentSharecycleMap, buttonDisplayPin and buttonSharecycleAction stay null in this
        // form, so code given such a binding must not use them.
        this(root, null, null, fragmentMapSpot, null, buttonZoomUp, buttonZoomOut, buttonCurrentPosition,
                buttonLatestInfo, null, null);
    }

    /**
     * Parameters follow field declaration order, and each is stored unchanged.
     */
    private ViewMapBinding(ConstraintLayout root, ConstraintLayout mapArea, View fragmentMap, TouchableWrapper fragmentMapSpot,
                           View fragmentSharecycleMap, ImageButton buttonZoomUp, ImageButton buttonZoomOut,
                           ImageButton buttonCurrentPosition, ImageButton buttonLatestInfo, ImageButton buttonDisplayPin,
                           ImageButton buttonSharecycleAction) {
        this.root = root;
        this.mapArea = mapArea;
        this.fragmentMap = fragmentMap;
        this.fragmentMapSpot = fragmentMapSpot;
        this.fragmentSharecycleMap = fragmentSharecycleMap;
        this.buttonZoomUp = buttonZoomUp;
        this.buttonZoomOut = buttonZoomOut;
        this.buttonCurrentPosition = buttonCurrentPosition;
        this.buttonLatestInfo = buttonLatestInfo;
        this.buttonDisplayPin = buttonDisplayPin;
        this.buttonSharecycleAction = buttonSharecycleAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ViewMapBinding bind(View view) {
        // Each child is required by id, checked in argument order from map_area to
        // button_sharecycle_action; Bindings.require throws NullPointerException naming the first
        // missing one. The results are cast at this call to the parameter types. So
        // fragment_map_spot must be a TouchableWrapper, the buttons ImageButtons and root a
        // ConstraintLayout, or ClassCastException follows.
        return new ViewMapBinding((ConstraintLayout) view,
                Bindings.require(view, R.id.map_area),
                Bindings.require(view, R.id.fragment_map),
                Bindings.require(view, R.id.fragment_map_spot),
                Bindings.require(view, R.id.fragment_sharecycle_map),
                Bindings.require(view, R.id.button_zoom_up),
                Bindings.require(view, R.id.button_zoom_out),
                Bindings.require(view, R.id.button_current_position),
                Bindings.require(view, R.id.button_latest_info),
                Bindings.require(view, R.id.button_display_pin),
                Bindings.require(view, R.id.button_sharecycle_action));
    }
}
