/*
 * Host of lifecycle callbacks: callbacks are added and looked up by class and name, and it exposes
 * its Activity and can start an activity for a result.
 */
package app.client.api;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {

    void addCallback(String name, LifecycleCallback callback);

    LifecycleCallback findCallback(Class type, String name);

    Activity getActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
