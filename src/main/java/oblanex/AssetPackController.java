/*
 * Bundles the pack storage, a keep-alive controller and lazily resolved state manager and
 * executor. setKeepingAlive checks under the controller's lock whether a receiver was registered,
 * then sets the active flag and re-runs registration under the lock again. When keep-alive is
 * switched on and no receiver existed beforehand, it queues a CleanupRunnable on the executor.
 */
package oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import common.PlayCoreLogger;
import common.LazyValue;
import app.receiver.ReceiverRegistry;
import app.client.api.CleanupRunnable;

public final class AssetPackController {

    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("AssetPackManager");
    public final AssetPackStorage storage;
    public final LazyValue<AssetPackStateManager> stateProvider;
    public final KeepAliveController keepAliveController;
    public final LazyValue<Executor> executorProvider;

    public AssetPackController(
            AssetPackStorage storage,
            LazyValue statesProvider,
            KeepAliveController keepAliveController,
            LazyValue executorProvider) {
        new Handler(Looper.getMainLooper());
        this.storage = storage;
        this.stateProvider = statesProvider;
        this.keepAliveController = keepAliveController;
        this.executorProvider = executorProvider;
    }

    public final void setKeepingAlive(boolean keepingAlive) {
        ReceiverRegistry registry = this.keepAliveController;
        boolean initiallyRegistered;
        synchronized (registry) {
            // Snapshot taken before the flag changes, because updateRegistration below may
            // register a receiver and hide whether one existed before this call.
            initiallyRegistered = registry.receiver != null;
        }
        ReceiverRegistry registry1 = this.keepAliveController;
        synchronized (registry1) {
            registry1.active = keepingAlive;
            registry1.updateRegistration();
        }
        // Only the off-to-on change schedules cleanup, so repeated true calls while a receiver
        // exists queue nothing.
        if (keepingAlive && !initiallyRegistered) {
            this.executorProvider.get().execute(new CleanupRunnable(this));
        }
    }
}
