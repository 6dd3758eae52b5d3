/*
 * Creates the menu screen as a web view fragment. onCreateView inflates the menu layout, binds its
 * WebView child, hands that view to the base class and loads the menu URL from EnvConfig. The web
 * view starts INVISIBLE, and suppressProgress is set before setupWebView and initLocationManager
 * run.
 */
package app.maas.coroutines;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.EnvConfig;
import databinding.FragmentMenuBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import jp.galtezo.app.maas.views.BaseWebViewFragment;

public final class MenuFragment extends BaseWebViewFragment {
    public FragmentMenuBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the container attaches the returned root itself.
        View view = inflater.inflate(jp.co.galtezo.maas.emetro.app.R.layout.fragment_menu, container, false);
        int id = jp.co.galtezo.maas.emetro.app.R.id.web_view_menu;
        // A missing WebView child skips to the error at the end of the method.
        WebView webViewView = (WebView) ViewBindings.findChildViewById(view, id);
        if (webViewView != null) {
            // The binding is stored on the field before its root is read.
            ConstraintLayout root = (this.binding = new FragmentMenuBinding((ConstraintLayout) view, webViewView)).root;
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            FragmentMenuBinding menuBinding = this.binding;
            if (menuBinding != null) {
                WebView webViewMenu = (WebView) menuBinding.webViewMenu;
                Intrinsics.checkNotNullExpressionValue(webViewMenu, "mBinding.webViewMenu");
                this.webView = webViewMenu;
                // Starts hidden; nothing in this method makes it visible again.
                getWebView().setVisibility(View.INVISIBLE);
                String menuUrl = EnvConfig.menuUrl;
                // Set before setupWebView, so the flag is already in place when loading begins.
                this.suppressProgress = true;
                setupWebView(menuUrl);
                initLocationManager();
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        Resources resources = view.getResources();
        String name = resources.getResourceName(id);
        // The message ends with the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
