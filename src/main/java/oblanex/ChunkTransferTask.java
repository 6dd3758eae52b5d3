/*
 * A deferred task that sends one chunk request for an asset pack session to the session's remote
 * service. execute packs the session id, module name, slice id and chunk number into a Bundle and
 * calls the service under the session's package name. Mode 0 makes the notifyChunkTransferred call
 * with an AssetPackCallbackBase reply wrapper. Every other mode makes the getChunkFileDescriptor
 * call with an AssetPackErrorCallback wrapper. A RemoteException is only logged in mode 0. In the
 * other modes it is also set on the callback.
 */
package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import task.AssetPackListener;

public final class ChunkTransferTask extends common.TaskRunnable {
    /**
     * Selects the remote call in execute. 0 means notifyChunkTransferred and any other value means
     * getChunkFileDescriptor.
     */
    public final int mode;
    public final AssetPackExtractionService session;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final AssetPackListener callback;

    public ChunkTransferTask(AssetPackExtractionService session, AssetPackListener source, int sessionId,
                             String moduleName, String sliceId, int chunkNumber,
                             AssetPackListener callback, int mode) {
        // The source listener goes to the superclass. callback is the one given to the reply
        // wrapper and, outside mode 0, failed on a RemoteException.
        super(source);
        this.session = session;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                try {
                    AssetPackExtractionService assetpackExtractionService = this.session;
                    // The service is read from the session's connection when the task runs, not
                    // when it is constructed.
                    common.AssetPackService downloaderServiceConnection = assetpackExtractionService.connection.service;
                    String packageName = assetpackExtractionService.packageName;
                    AssetPackListener callback = this.callback;
                    int chunkNumber = this.chunkNumber;
                    String sliceId = this.sliceId;
                    String moduleName = this.moduleName;
                    int sessionId = this.sessionId;
                    // Both branches build the same four-key bundle. Only the remote method and the
                    // reply wrapper differ.
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", sessionId);
                    bundle.putString("module_name", moduleName);
                    bundle.putString("slice_id", sliceId);
                    bundle.putInt("chunk_number", chunkNumber);
                    downloaderServiceConnection.notifyChunkTransferred(packageName, bundle, AssetPackExtractionService.createOptions(),
                            new AssetPackCallbackBase<>(assetpackExtractionService, callback));
                    return;
                } catch (RemoteException e) {
                    // In mode 0 a failed call is only logged, and the callback is left untouched.
                    AssetPackExtractionService.LOG.logException(e, "notifyChunkTransferred");
                    return;
                }
            default:
                try {
                    AssetPackExtractionService assetpackExtractionService = this.session;
                    common.AssetPackService downloaderServiceConnection = assetpackExtractionService.connection.service;
                    String packageName = assetpackExtractionService.packageName;
                    AssetPackListener callback = this.callback;
                    int chunkNumber = this.chunkNumber;
                    String sliceId = this.sliceId;
                    String moduleName = this.moduleName;
                    int sessionId = this.sessionId;
                    Bundle bundle = new Bundle();
                    bundle.putInt("session_id", sessionId);
                    bundle.putString("module_name", moduleName);
                    bundle.putString("slice_id", sliceId);
                    bundle.putInt("chunk_number", chunkNumber);
                    downloaderServiceConnection.getChunkFileDescriptor(packageName, bundle, AssetPackExtractionService.createOptions(),
                            new AssetPackErrorCallback(assetpackExtractionService, callback));
                    return;
                } catch (RemoteException e) {
                    // The failure is logged with the module, slice, chunk and session, then set on
                    // the callback wrapped in a RuntimeException.
                    AssetPackExtractionService.LOG.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.moduleName, this.sliceId, Integer.valueOf(this.chunkNumber), Integer.valueOf(this.sessionId)});
                    this.callback.setException(new RuntimeException(e));
                    return;
                }
        }
    }
}
