/*
 * Footer click listener whose action depends on a constant kind. Kind 0 closes an open sub page
 * with a slide animation, resets the header type to 0 and logs a home screen view. Kind 1 switches
 * to the home tab, kind 2 to the ticket tab and any other kind to the ads tab, each logging an
 * item selection. Logging happens only when the activity holds an analytics manager.
 */
package app.maas;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.config.FooterTab;

import jp.co.galtezo.maas.emetro.app.R;
import jp.galtezo.app.maas.MainActivity;
import jp.galtezo.app.maas.firebase.FirebaseAnalyticsManager;

import kotlin.jvm.internal.Intrinsics;

public final class FooterClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and used only by onClick; any value other than 0, 1 or 2 takes the ads
     * branch.
     */
    public final int kind;
    public final MainActivity activity;

    public FooterClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When no sub page is open this branch does nothing, not even logging, so repeated
                // taps have no effect.
                if (activity.isSubPageOpen) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // Only the enter and exit animations are set; both pop animations are 0, which
                    // means none.
                    FragmentTransaction transaction = fragmentManager.beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_left, 0, 0);
                    activity.closeSubPage(transaction);
                    activity.setHeaderType(0);
                    // The flag is cleared after the transaction is handed to closeSubPage, so
                    // later taps are ignored until a sub page is open again.
                    activity.isSubPageOpen = false;
                    FirebaseAnalyticsManager manager = activity.analyticsManager;
                    if (manager != null) {
                        manager.logScreenView("MAAS-COMMON-HOME");
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.switchTab(FooterTab.HOME, false);
                FirebaseAnalyticsManager manager = activity.analyticsManager;
                if (manager != null) {
                    manager.logItemSelect("FOOTER-HOME");
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showTicketTab(FooterTab.TICKET);
                FirebaseAnalyticsManager manager = activity.analyticsManager;
                if (manager != null) {
                    manager.logItemSelect("FOOTER-TICKET");
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAdsTab(FooterTab.ADS);
                FirebaseAnalyticsManager manager = activity.analyticsManager;
                if (manager != null) {
                    manager.logItemSelect("FOOTER-ADS");
                }
                return;
            }
        }
    }
}
