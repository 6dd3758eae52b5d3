package app.client.api;

import android.os.Handler;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.internal.ApiKey;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Client runtime manager: the per-API clients, the handler its messages go to, the lifecycle helper. */
public final class ApiCallManager {
    public static final Object lock = new Object();

    public final Handler handler;
    public final Map<ApiKey<?>, ClientConnection> apiClients = new ConcurrentHashMap<>();
    public final Set<ApiKey<?>> pendingKeys = new ArraySet<>();
    public ConnectionlessLifecycle lifecycleHelper;

    public ApiCallManager(Handler handler) {
        this.handler = handler;
    }

    /** Makes helper the current lifecycle helper and takes over its pending calls. */
    public void attachLifecycleHelper(ConnectionlessLifecycle helper) {
        synchronized (lock) {
            if (lifecycleHelper != helper) {
                lifecycleHelper = helper;
                pendingKeys.clear();
            }
            pendingKeys.addAll(helper.pendingCalls);
        }
    }

    /** Invocations are reported only once a service has sent telemetry settings that enable it. */
    public boolean isReportingEnabled() {
        internal.RootTelemetryConfig config = internal.RootTelemetryConfigManager.getInstance().config;
        return config != null && config.invocationTelemetryEnabled;
    }
}
