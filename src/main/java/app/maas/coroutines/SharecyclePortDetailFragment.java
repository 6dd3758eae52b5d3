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

import jp.galtezo.app.maas.views.BaseWebViewFragment;

/**
 * Web-view fragment for share-cycle port details; the view is bound by hand and the page is loaded
 * with an empty URL.
 */
public final class SharecyclePortDetailFragment extends BaseWebViewFragment {
    public androidx.fragment.app.e0_2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y9.g_2.e(inflater, "inflater");
        y9.g_2.e("onCreateView" + TAG, "log");
        View view = inflater.inflate(jp.co.galtezo.maas.emetro.app.R.layout.fragment_sharecycle_port_detail_webview, container, false);
        int id = jp.co.galtezo.maas.emetro.app.R.id.progress_bar_home;
        // A missing progress bar or web view throws a NullPointerException naming the resource, so
        // a layout mismatch fails when the view is created.
        ProgressBar progressBarView = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBarView != null) {
            int id2 = jp.co.galtezo.maas.emetro.app.R.id.web_view_sharecycle_detail;
            WebView webViewView = (WebView) ViewBindings.findChildViewById(view, id2);
            if (webViewView != null) {
                // 13 is passed straight to the e0_2 constructor alongside the root, progress bar
                // and web view.
                androidx.fragment.app.e0_2 newBinding = new androidx.fragment.app.e0_2((ConstraintLayout) view, progressBarView, webViewView, 13);
                this.binding = newBinding;
                ConstraintLayout root = (ConstraintLayout) newBinding.n;
                y9.g_2.d(root, "mBinding.root");
                androidx.fragment.app.e0_2 webViewBinding = this.binding;
                if (webViewBinding != null) {
                    WebView webViewSharecycleDetail = (WebView) webViewBinding.p;
                    y9.g_2.d(webViewSharecycleDetail, "mBinding.webViewSharecycleDetail");
                    this.webView = webViewSharecycleDetail;
                    getWebView().setVerticalScrollBarEnabled(false);
                    // The web view starts INVISIBLE and keeps its layout space; it is not made
                    // visible here.
                    getWebView().setVisibility(4);
                    androidx.fragment.app.e0_2 progressBinding = this.binding;
                    if (progressBinding != null) {
                        ProgressBar progressBarHome = (ProgressBar) progressBinding.o;
                        y9.g_2.d(progressBarHome, "mBinding.progressBarHome");
                        // The web view and progress bar fields must be set before setupWebView,
                        // which runs right after and uses this fragment's state.
                        this.progressBar = progressBarHome;
                        setupWebView("");
                        initLocationManager();
                        return root;
                    }
                    y9.g_2.j("_binding");
                    throw null;
                }
                y9.g_2.j("_binding");
                throw null;
            }
            Resources resources = view.getResources();
            String name = resources.getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        Resources resources2 = view.getResources();
        String name2 = resources2.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name2));
    }
}
