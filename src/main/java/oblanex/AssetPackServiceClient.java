package oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import common.PlayCoreLogger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import task.AssetPackListener;

/** Client of the asset-module service: tells it of finished packs and keeps the download session alive. */
public class AssetPackServiceClient {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("AssetPackServiceClient");
    public final String packageName;
    public final ProgressMap progressMap;
    public final Connection connection = new Connection();
    public final AtomicBoolean keepingAlive = new AtomicBoolean();

    public AssetPackServiceClient(String packageName, ProgressMap progressMap, common.AssetPackService service) {
        this.packageName = packageName;
        this.progressMap = progressMap;
        this.connection.service = service;
    }

    /** Options sent with every call. */
    public static Bundle createOptions() {
        return new Bundle();
    }

    public void notifyModuleCompleted(int sessionId, String packName, int retriesLeft) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("module_name", packName);
        try {
            connection.pendingCalls.incrementAndGet();
            connection.service.notifyModuleCompleted(packageName, bundle, createOptions(),
                    new ModuleCompletedCallback(this, new AssetPackListener<Void>(), sessionId, packName, retriesLeft));
        } catch (RemoteException e) {
            LOGGER.log(6, "notifyModuleCompleted(%s, session=%d): %s", packName, sessionId, e);
        }
    }

    /** Asks the service to keep the session alive; one request at a time (SessionStatesCallback kind 1 answers it). */
    public void keepAlive() {
        if (!keepingAlive.compareAndSet(false, true)) {
            return;
        }
        try {
            connection.pendingCalls.incrementAndGet();
            connection.service.keepAlive(packageName, createOptions(), new SessionStatesCallback(this, new AssetPackListener<>(), 1));
        } catch (RemoteException e) {
            keepingAlive.set(false);
            LOGGER.log(6, "keepAlive: %s", e);
        }
    }

    /** The bound service and the number of its calls still waiting for an answer. */
    public static final class Connection {
        public common.AssetPackService service;
        public final AtomicInteger pendingCalls = new AtomicInteger();

        /** Called when a call's answer came in. */
        public void release() {
            pendingCalls.decrementAndGet();
        }
    }
}
