/*
 * Binds the header layout's left button, right button and title from a given root view into final
 * fields. bind is the only way to build a binding. It throws NullPointerException when any of the
 * three views is missing, so a binding never holds null.
 */
package layoutbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import jp.co.galtezo.maas.emetro.app.R;

/** View binding of layout header (included as @id/header by the native screens). */
public final class HeaderBinding {
    public final View root;
    public final ImageButton headerImageButtonLeft;
    public final ImageButton headerImageButtonRight;
    public final TextView headerTitle;

    private HeaderBinding(View root, ImageButton left, ImageButton right, TextView title) {
        this.root = root;
        this.headerImageButtonLeft = left;
        this.headerImageButtonRight = right;
        this.headerTitle = title;
    }

    public static HeaderBinding bind(View view) {
        ImageButton left = view.findViewById(R.id.header_image_button_left);
        ImageButton right = view.findViewById(R.id.header_image_button_right);
        TextView title = view.findViewById(R.id.header_title);
        if (left == null || right == null || title == null) {
            throw new NullPointerException("Missing required view in header layout");
        }
        return new HeaderBinding(view, left, right, title);
    }
}
