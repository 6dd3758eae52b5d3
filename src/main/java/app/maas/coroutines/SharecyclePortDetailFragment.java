/*
 * Creates the sharecycle port detail screen as a web view fragment. onCreateView inflates its
 * layout, binds a progress bar and a WebView, and hands both to the base class before setupWebView
 * and initLocationManager run. The web view starts hidden, with its vertical scroll bar turned
 * off.
 */
package app.maas.coroutines;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import databinding.FragmentSharecyclePortDetailWebviewBinding;

import jp.galtezo.app.maas.views.BaseWebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SharecyclePortDetailFragment extends BaseWebViewFragment {
    public FragmentSharecyclePortDetailWebviewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter("onCreateView" + TAG, "log");
        // Inflated with attachToRoot false, so the container attaches the returned root itself.
        View view = inflater.inflate(jp.co.galtezo.maas.emetro.app.R.layout.fragment_sharecycle_port_detail_webview, container, false);
        int id = jp.co.galtezo.maas.emetro.app.R.id.progress_bar_home;
        // The progress bar is looked up first, so when both children are missing the error names
        // the progress bar's id.
        ProgressBar progressBarView = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBarView != null) {
            int id2 = jp.co.galtezo.maas.emetro.app.R.id.web_view_sharecycle_detail;
            WebView webViewView = (WebView) ViewBindings.findChildViewById(view, id2);
            if (webViewView != null) {
                // The binding is built only after both children are found, and it is stored on the
                // field before its views are read back.
                FragmentSharecyclePortDetailWebviewBinding newBinding = new FragmentSharecyclePortDetailWebviewBinding((ConstraintLayout) view, progressBarView, webViewView);
                this.binding = newBinding;
                ConstraintLayout root = newBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                FragmentSharecyclePortDetailWebviewBinding webViewBinding = this.binding;
                if (webViewBinding != null) {
                    WebView webViewSharecycleDetail = webViewBinding.webViewSharecycleDetail;
                    Intrinsics.checkNotNullExpressionValue(webViewSharecycleDetail, "mBinding.webViewSharecycleDetail");
                    this.webView = webViewSharecycleDetail;
                    // Scroll bar and visibility are set before setupWebView, so loading starts on
                    // a hidden view.
                    getWebView().setVerticalScrollBarEnabled(false);
                    getWebView().setVisibility(View.INVISIBLE);
                    FragmentSharecyclePortDetailWebviewBinding progressBinding = this.binding;
                    if (progressBinding != null) {
                        ProgressBar progressBarHome = progressBinding.progressBarHome;
                        Intrinsics.checkNotNullExpressionValue(progressBarHome, "mBinding.progressBarHome");
                        // Handed to the base class as its progressBar before setupWebView runs.
                        this.progressBar = progressBarHome;
                        setupWebView("");
                        initLocationManager();
                        return root;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("_binding");
                throw null;
            }
            // Reports the web view's id when only that child is missing.
            Resources resources = view.getResources();
            String name = resources.getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        Resources resources2 = view.getResources();
        String name2 = resources2.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name2));
    }
}
