/*
 * Carries out a bridge call with one string argument against the host's webViewFragment. The call
 * becomes a delayed LocalNotificationWorker job through WorkManager, a header color callback, or
 * navigation on the parent native fragment.
 */
package app.ui.actions;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import jp.galtezo.app.maas.utils.LocalNotificationWorker;
import jp.galtezo.app.maas.views.BaseFragment;
import jp.galtezo.app.maas.views.BaseNativeFragment;

/**
 * A bridge call with one string argument, by kind: 0 schedules the ride reminder for a reserve id,
 * 1 passes on a header color, any other code passes a URL on to the native screen holding the page.
 */
public final class StringArgumentAction implements Runnable {
    public final int kind;

    public final WebAppInterface host;

    public final String argument;

    public StringArgumentAction(int kind, String argument, WebAppInterface host) {
        this.kind = kind;
        this.host = host;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // the string holds the reserve id, the header color or the url, depending on kind
        switch (this.kind) {
            case 0:
                WebAppInterface host0 = this.host;
                String reserveId0 = this.argument;
                Fragment fragment = host0.webViewFragment;
                HashMap pairs = new HashMap();
                // The reserve id goes in under "reserveId" as the worker's input data.
                pairs.put("reserveId", reserveId0);
                Data myData = new Data(pairs);
                myData.toByteArray();
                // The work runs no earlier than two minutes after it is enqueued.
                final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LocalNotificationWorker.class).setInitialDelay(2L, TimeUnit.MINUTES).setInputData(myData).build();
                final Context context = fragment.getContext();
                // A fragment with no context drops the reminder without reporting it.
                if (context != null) {
                    final WorkManagerImpl instance = WorkManagerImpl.getInstance(context);
                    instance.enqueue(Collections.singletonList(request));
                }
                break;
            case 1:
                WebAppInterface host1 = this.host;
                String headerColor = this.argument;
                if ((host1.webViewFragment).webViewListener != null) {
                    (host1.webViewFragment).webViewListener.onHeaderColorChanged(headerColor);
                }

                break;
            default:
                WebAppInterface host2 = this.host;
                String url = this.argument;
                final Fragment current = host2.webViewFragment.getParentFragment();
                // Only a parent that is a BaseNativeFragment handles the URL, and otherwise
                // nothing happens. Loading is switched off before navigating.
                if ((current) instanceof BaseNativeFragment) {
                    BaseFragment nativeFragment = (BaseNativeFragment) current;
                    nativeFragment.dispatchLoading(false);
                    nativeFragment.dispatchNavigation(url);
                }

        }
    }
}
