/*
 * Binds a root ConstraintLayout that holds an included header and map; bind finds both children
 * and wraps each in its own nested binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.galtezo.maas.emetro.app.R;
import layoutbinding.HeaderBinding;

/**
 * View binding shared by layout/fragment_route_share, fragment_reserve_map and fragment_route_search_map
 * (a header and a map view).
 */
public final class FragmentRouteShareBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final HeaderBinding header;
    public final ViewMapBinding viewMap;

    /** The last argument is the kind of layout bound; nothing reads it. */
    public FragmentRouteShareBinding(ConstraintLayout root, HeaderBinding header, ViewMapBinding viewMap, int kind) {
        this.root = root;
        this.header = header;
        this.viewMap = viewMap;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentRouteShareBinding bind(View view) {
        // The cast needs a ConstraintLayout root. Bindings.require throws NullPointerException
        // naming any missing id, and 0 is passed as the layout kind.
        return new FragmentRouteShareBinding((ConstraintLayout) view,
                HeaderBinding.bind(Bindings.require(view, R.id.header)),
                ViewMapBinding.bind(Bindings.require(view, R.id.view_map)), 0);
    }

    public static FragmentRouteShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that inflate returns the new layout rather than the
        // parent. The layout is then added by hand, so parent must be non-null when attachToParent
        // is true. Only fragment_route_share is inflated here.
        View view = inflater.inflate(R.layout.fragment_route_share, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
