/*
 * Plain holder of a port detail web view, its progress bar and their ConstraintLayout root; the
 * caller finds the views.
 */
package databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/fragment_sharecycle_port_detail_webview (a web view and its progress bar). */
public final class FragmentSharecyclePortDetailWebviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBarHome;
    public final WebView webViewSharecycleDetail;

    public FragmentSharecyclePortDetailWebviewBinding(ConstraintLayout root, ProgressBar progressBarHome, WebView webViewSharecycleDetail) {
        this.root = root;
        this.progressBarHome = progressBarHome;
        this.webViewSharecycleDetail = webViewSharecycleDetail;
    }

    /**
     * getRoot narrows the View return type of ViewBinding to ConstraintLayout, so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
