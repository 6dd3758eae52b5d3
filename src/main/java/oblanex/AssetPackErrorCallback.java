package oblanex;

import task.AssetPackListener;

/** Callback of a chunk file descriptor request: an error fails the listener (AssetPackCallbackBase.onError2). */
public class AssetPackErrorCallback extends AssetPackCallbackBase<Object> {
    public AssetPackErrorCallback(AssetPackServiceClient client, AssetPackListener<Object> listener) {
        super(client, listener);
    }
}
