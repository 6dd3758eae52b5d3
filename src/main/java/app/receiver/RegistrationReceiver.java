package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver a ReceiverRegistry registers; hands each broadcast to the registry. */
public final class RegistrationReceiver extends BroadcastReceiver {
    private final ReceiverRegistry registry;

    public RegistrationReceiver(ReceiverRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registry.onReceive(context, intent);
    }
}
