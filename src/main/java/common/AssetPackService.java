/*
 * Contract for asset-pack chunk and module calls: every method is void and answers only through
 * its AssetPackCallbackBase, and any call may throw RemoteException when it fails.
 */
package common;

import android.os.Bundle;
import android.os.RemoteException;

import oblanex.AssetPackCallbackBase;

/** The asset-module service the asset-pack client calls; each answer goes to the given callback. */
public interface AssetPackService {
    void notifyChunkTransferred(String packageName, Bundle request, Bundle options, AssetPackCallbackBase<?> callback) throws RemoteException;

    void getChunkFileDescriptor(String packageName, Bundle request, Bundle options, AssetPackCallbackBase<?> callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle request, Bundle options, AssetPackCallbackBase<?> callback) throws RemoteException;

    /**
     * Unlike the other three calls, keepAlive carries no request bundle.
     */
    void keepAlive(String packageName, Bundle options, AssetPackCallbackBase<?> callback) throws RemoteException;
}
