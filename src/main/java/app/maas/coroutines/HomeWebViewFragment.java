/*
 * Inflates the home web-view layout, binds its three required child views, and hands them to the
 * BaseWebViewFragment fields progressBar, qrCodeReader and webView before loading a page. The
 * start URL comes from the BUNDLE_KEY_URL argument, or EnvConfig.rootUrl when there are no
 * arguments or the key holds nothing. When arguments exist, isPageReady is set from LAUNCH_FLAG.
 * setupWebView and then initLocationManager run once the fields are filled. A layout that lacks
 * any of the three children raises NullPointerException naming the missing view's resource.
 */
package app.maas.coroutines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentMetroWebviewBinding;
import app.config.EnvConfig;
import androidx.viewbinding.ViewBindings;

import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.views.BaseWebViewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeWebViewFragment extends BaseWebViewFragment {
    /**
     * Holds the views bound in onCreateView; it stays set after onDestroyView, which only calls
     * super.
     */
    public FragmentMetroWebviewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_metro_webview, viewGroup, false);
        // i tracks the ID being checked and is moved forward before each lookup, so the failure
        // message names the first child that was not found.
        int i = R.id.fragment_qrcode;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.fragment_qrcode);
        if (linearLayoutCompat != null) {
            i = R.id.progress_bar_home;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress_bar_home);
            if (progressBar != null) {
                i = R.id.web_view_home;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.web_view_home);
                if (webView != null) {
                    ConstraintLayout constraintLayoutRoot = (ConstraintLayout) inflate;
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    this.binding = new FragmentMetroWebviewBinding(constraintLayoutRoot, linearLayoutCompat, progressBar, webView);
                    Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot, "mBinding.root");
                    FragmentMetroWebviewBinding homeWebViewBinding = this.binding;
                    // binding was assigned just above, so this check and the two after it pass on
                    // this path and their throws are not reached.
                    if (homeWebViewBinding != null) {
                        ProgressBar progressBar2 = (ProgressBar) homeWebViewBinding.progressBarHome;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "mBinding.progressBarHome");
                        this.progressBar = progressBar2;
                        FragmentMetroWebviewBinding homeWebViewBinding2 = this.binding;
                        if (homeWebViewBinding2 != null) {
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) homeWebViewBinding2.fragmentQrcode;
                            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mBinding.fragmentQrcode");
                            this.qrCodeReader = linearLayoutCompat2;
                            FragmentMetroWebviewBinding homeWebViewBinding3 = this.binding;
                            if (homeWebViewBinding3 != null) {
                                WebView webView2 = (WebView) homeWebViewBinding3.webViewHome;
                                Intrinsics.checkNotNullExpressionValue(webView2, "mBinding.webViewHome");
                                this.webView = webView2;
                                // The web view starts invisible and is not made visible anywhere
                                // in this method.
                                getWebView().setVisibility(View.INVISIBLE);
                                Bundle bundle2 = getArguments();
                                // Default start URL, kept when there are no arguments or when
                                // BUNDLE_KEY_URL is missing or null.
                                String str = EnvConfig.rootUrl;
                                if (bundle2 != null) {
                                    String string = bundle2.getString("BUNDLE_KEY_URL");
                                    if (string == null) {
                                        string = str;
                                    }
                                    Intrinsics.checkNotNullExpressionValue(string, "arguments?.getString(Con\u2026?: Const.HOME_DEFAULT_URL");
                                    Bundle bundle3 = getArguments();
                                    // Bundle.getBoolean never yields null, so this test holds
                                    // whenever arguments exist; isPageReady then takes
                                    // LAUNCH_FLAG, or false when that key is absent.
                                    if ((bundle3 != null ? Boolean.valueOf(bundle3.getBoolean("LAUNCH_FLAG")) : null) != null) {
                                        Bundle bundle4 = getArguments();
                                        this.isPageReady = bundle4 != null && bundle4.getBoolean("LAUNCH_FLAG");
                                    }
                                    str = string;
                                }
                                // str now holds the passed URL when one was given, otherwise
                                // EnvConfig.rootUrl.
                                setupWebView(str);
                                initLocationManager();
                                Bundle bundle5 = getArguments();
                                if (bundle5 != null) {
                                    // Clearing the key after use makes a later onCreateView with
                                    // the same arguments read null and fall back to
                                    // EnvConfig.rootUrl instead of reopening the passed URL.
                                    bundle5.putString("BUNDLE_KEY_URL", null);
                                }
                                return constraintLayoutRoot;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("_binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("_binding");
                    throw null;
                }
            }
        }
        // Reached when any lookup returns null, with i holding that child's ID; for example, a
        // missing progress_bar_home puts that resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
