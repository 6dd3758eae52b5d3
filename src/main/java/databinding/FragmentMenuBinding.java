/*
 * Plain holder of the menu layout's root and web view; it looks nothing up, so the caller must
 * pass views already found.
 */
package databinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout fragment_menu (MenuFragment). */
public final class FragmentMenuBinding {
    public final ConstraintLayout root;
    public final WebView webViewMenu;

    public FragmentMenuBinding(ConstraintLayout root, WebView webViewMenu) {
        this.root = root;
        this.webViewMenu = webViewMenu;
    }
}
