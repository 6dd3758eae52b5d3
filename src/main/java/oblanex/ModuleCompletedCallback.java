/*
 * Error callback for a notifyModuleCompleted request. On failure it releases the service
 * connection, logs the error code and calls notifyModuleCompleted again with one fewer retry left.
 */
package oblanex;

import android.os.Bundle;

import task.AssetPackListener;

public final class ModuleCompletedCallback extends AssetPackCallbackBase<Void> {
    public final AssetPackServiceClient manager;
    public final int sessionId;
    public final String packName;
    public final int retriesLeft;


    public ModuleCompletedCallback(AssetPackServiceClient serviceClient, AssetPackListener listener, int sessionId, String packName, int retriesLeft) {
        super(serviceClient, listener);
        this.manager = serviceClient;
        this.sessionId = sessionId;
        this.packName = packName;
        this.retriesLeft = retriesLeft;
    }


    @Override
    public final void onError2(Bundle bundle) {
        AssetPackServiceClient service = this.manager;
        // The connection is released first so the retry below starts with this request no longer
        // holding it.
        service.connection.release();
        int i = bundle.getInt("error_code");
        AssetPackServiceClient.LOGGER.log(6, "onError(%d), retrying notifyModuleCompleted...", new Object[]{Integer.valueOf(i)});
        int i2 = this.retriesLeft;
        // With retriesLeft 2 the retry passes 1. Once it reaches 0 the error is only logged and no
        // further call is made.
        if (i2 > 0) {
            service.notifyModuleCompleted(this.sessionId, this.packName, i2 - 1);
        }
    }
}
