package databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Lookup shared by the hand-written bindings of this package.
 */
final class Bindings {
    private Bindings() {
    }

    /** The child with the id, or the NullPointerException generated bindings throw when it is missing. */
    static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
