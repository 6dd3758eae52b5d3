package app.maas.coroutines;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.EnvConfig;

import app.helpers.ua_2;

import jp.galtezo.app.maas.views.BaseWebViewFragment;

/**
 * Web-view fragment for the menu page, loaded from EnvConfig.menuUrl.
 */
public final class MenuFragment extends BaseWebViewFragment {
    public androidx.appcompat.widget.m_2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y9.g_2.e(inflater, "inflater");
        View view = inflater.inflate(jp.co.galtezo.maas.emetro.app.R.layout.fragment_menu, container, false);
        int id = jp.co.galtezo.maas.emetro.app.R.id.web_view_menu;
        // A missing web view throws a NullPointerException naming the resource id before any
        // binding is kept.
        WebView webViewView = (WebView) ua_2.j(view, id);
        if (webViewView != null) {
            ConstraintLayout root = (ConstraintLayout) (this.binding = new androidx.appcompat.widget.m_2((ConstraintLayout) view, webViewView)).m;
            y9.g_2.d(root, "mBinding.root");
            androidx.appcompat.widget.m_2 menuBinding = this.binding;
            if (menuBinding != null) {
                WebView webViewMenu = (WebView) menuBinding.n;
                y9.g_2.d(webViewMenu, "mBinding.webViewMenu");
                this.webView = webViewMenu;
                // The web view starts INVISIBLE and is not made visible in this method.
                getWebView().setVisibility(4);
                String menuUrl = EnvConfig.menuUrl;
                // suppressProgress is set before setupWebView so it is already in place when
                // loading starts, since this layout binds no progress bar.
                this.suppressProgress = true;
                setupWebView(menuUrl);
                initLocationManager();
                return root;
            }
            y9.g_2.j("_binding");
            throw null;
        }
        Resources resources = view.getResources();
        String name = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
