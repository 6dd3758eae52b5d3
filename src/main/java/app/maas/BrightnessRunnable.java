/*
 * Runnable that sets the given activity's window brightness to a fixed value by editing the
 * window's layout attributes and writing them back.
 */
package app.maas;

import android.app.Activity;
import android.view.WindowManager;

import jp.galtezo.app.maas.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BrightnessRunnable implements Runnable {
    public final MainActivity activity;
    public final float brightness;

    public BrightnessRunnable(MainActivity activity, float brightness) {
        this.activity = activity;
        this.brightness = brightness;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = this.brightness;
        // The window applies the new brightness only once the edited attributes are written back
        // with setAttributes.
        activity.getWindow().setAttributes(attributes);
    }
}
