/*
 * Handles the service's answers to one asset-pack call. Each handler first releases the
 * connection, lowering its count of waiting calls, and then logs. Only onError2 also fails the
 * listener.
 */
package oblanex;

import android.os.Bundle;

import java.util.ArrayList;

import task.AssetPackListener;

/** Answers of the asset-module service to one call: each ends the call on the connection; errors fail the listener. */
public class AssetPackCallbackBase<T> {
    public final AssetPackServiceClient client;
    public final AssetPackListener<T> listener;

    public AssetPackCallbackBase(AssetPackServiceClient client, AssetPackListener<T> listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onError2(Bundle bundle) {
        client.connection.release();
        // The code comes from the bundle's "error_code" entry. Bundle.getInt gives 0 when the key
        // is absent, and that 0 goes into the log and the message as is.
        int errorCode = bundle.getInt("error_code");
        AssetPackServiceClient.LOGGER.log(6, "onError(%d)", errorCode);
        listener.trySetException(new RuntimeException("Asset pack service error " + errorCode));
    }

    public void onTaskResult(Bundle bundle, Bundle bundle1) {
        client.connection.release();
        AssetPackServiceClient.LOGGER.log(4, "onTaskResult", new Object[0]);
    }

    public void onGetSessionStates(ArrayList<Bundle> bundles) {
        client.connection.release();
        AssetPackServiceClient.LOGGER.log(4, "onGetSessionStates", new Object[0]);
    }
}
