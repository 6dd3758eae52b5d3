package app.helpers;

import android.view.View;
import android.view.ViewGroup;

/**
 * Project helper under its shrunk name. j(view, id) is the view-binding lookup: the first direct
 * child of the view group holding a view with that id (ViewBindings.findChildViewById).
 */
public final class ua_2 {
    /** ML Kit vision-common telemetry: one logger per logging options (BarcodeAnalyzer). */
    public static telemetry.TelemetryLoggers m;

    public static View j(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
