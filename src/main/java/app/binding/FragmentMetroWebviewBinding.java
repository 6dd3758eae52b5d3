/*
 * Holds the four views of the metro web-view layout as final fields, so code that has this object
 * reaches them without looking them up. The constructor takes each view already found and stores
 * it.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout fragment_metro_webview (HomeWebViewFragment). */
public final class FragmentMetroWebviewBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat fragmentQrcode;
    public final ProgressBar progressBarHome;
    public final WebView webViewHome;

    /**
     * Each argument is stored as passed, with no null check.
     */
    public FragmentMetroWebviewBinding(ConstraintLayout root, LinearLayoutCompat fragmentQrcode, ProgressBar progressBarHome, WebView webViewHome) {
        this.root = root;
        this.fragmentQrcode = fragmentQrcode;
        this.progressBarHome = progressBarHome;
        this.webViewHome = webViewHome;
    }
}
