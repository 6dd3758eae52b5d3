package app.client.api;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import api.core.Api;
import api.core.ApiException;
import internal.BaseServiceClient;
import internal.ConnectionInfo;
import internal.ConnectionTelemetryConfig;
import com.google.android.gms.common.internal.MethodInvocation;
import internal.RootTelemetryConfig;
import internal.RootTelemetryConfigManager;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Reports a method invocation once its task has completed. */
public final class RetryResultListener implements OnCompleteListener {
    public final ApiCallManager client;
    public final int clientId;
    public final ApiKey key;
    public final long timeoutMs;
    public final long startTime;

    public RetryResultListener(
            ApiCallManager client,
            int clientId,
            ApiKey key,
            long timeoutMs,
            long startTime) {
        this.client = client;
        this.clientId = clientId;
        this.key = key;
        this.timeoutMs = timeoutMs;
        this.startTime = startTime;
    }

    /**
     * Returns the connection's telemetry config only when invocation telemetry is on, apiCode
     * passes the allow or deny list, and fewer invocations than the configured maximum have been
     * logged. Otherwise it returns null.
     */
    public static ConnectionTelemetryConfig findRetryConfig(
            ClientConnection manager, BaseServiceClient client, int apiCode) {
        ConnectionInfo connectionTelemetryConfiguration =
                client.connectionInfo;
        ConnectionTelemetryConfig methodInvocationTelemetryConfig =
                connectionTelemetryConfiguration == null
                        ? null
                        : connectionTelemetryConfiguration.telemetryConfiguration;
        if (methodInvocationTelemetryConfig == null
                || !methodInvocationTelemetryConfig.invocationTelemetryEnabled) {
            return null;
        }
        boolean apiInclusionCheck = true;
        int[] allowedApis =
                methodInvocationTelemetryConfig.allowedMethodKeys;
        // An allow list takes precedence, and the deny list is then never consulted. Example:
        // allowed {3, 4} with apiCode 5 returns null.
        if (allowedApis != null) {
            // Search for apiCode.
            apiInclusionCheck = false;
            for (int allowedApi : allowedApis) {
                if (allowedApi == apiCode) {
                    apiInclusionCheck = true;
                    break;
                }
            }
            if (!apiInclusionCheck) {
                return null;
            }
        } else {
            int[] disallowedApis =
                    methodInvocationTelemetryConfig.disallowedMethodKeys;
            // With neither list present, every code is admitted.
            if (disallowedApis != null) {
                // Search for apiCode.
                apiInclusionCheck = false;
                for (int disallowedApi : disallowedApis) {
                    if (disallowedApi == apiCode) {
                        apiInclusionCheck = true;
                        break;
                    }
                }
                if (apiInclusionCheck) {
                    return null;
                }
            }
        }

        // The comparison is strict, so a maxInvocationsLogged of 0 never returns a config.
        if (manager.loggedInvocations
                < methodInvocationTelemetryConfig.maxInvocationsLogged) {
            return methodInvocationTelemetryConfig;
        }
        return null;
    }

    /**
     * Builds a MethodInvocation for the finished task and posts it as message 18. Nothing is sent
     * if reporting is off, root telemetry disables invocations, no client is registered for the
     * key, or the client is not a BaseServiceClient.
     */
    @Override
    public final void onComplete(Task task) {
        // Skip reporting while it is disabled.
        if (!client.isReportingEnabled()) {
            return;
        }
        RootTelemetryConfig telemetryConfig =
                RootTelemetryConfigManager.getInstance()
                        .config;
        // A null root config does not stop reporting; the defaults in the else branch apply
        // instead.
        if (telemetryConfig != null && !telemetryConfig.invocationTelemetryEnabled) {
            return;
        }
        ClientConnection apiManager = (ClientConnection) client.apiClients.get(key);
        if (apiManager == null) {
            return;
        }

        Api.Client baseClient = apiManager.client;
        if (!(baseClient instanceof BaseServiceClient)) {
            return;
        }
        BaseServiceClient managedClient = (BaseServiceClient) baseClient;
        // Timing is only reported for a positive start time and while timing telemetry is enabled.
        long millisFailLifetimeMax = timeoutMs;
        boolean shouldRetry = timeoutMs > 0;
        int operationRetryAttempt = managedClient.serviceId;
        int operationFailCount;
        int operationFailRetryCountMax;
        int operationFailLifetimeMax;
        if (telemetryConfig != null) {
            shouldRetry = shouldRetry && telemetryConfig.timingTelemetryEnabled;
            boolean isOnPrimeFailure = managedClient.connectionInfo != null;
            operationFailCount = telemetryConfig.batchPeriodMillis;
            operationFailRetryCountMax = telemetryConfig.version;
            // A client with connection info that is not connecting uses the per-connection config.
            // If that config rejects clientId, nothing is reported.
            if (isOnPrimeFailure && !managedClient.isConnecting()) {
                ConnectionTelemetryConfig methodInvocationTelemetryConfig =
                        findRetryConfig(apiManager, managedClient, clientId);
                if (methodInvocationTelemetryConfig == null) {
                    return;
                }
                shouldRetry =
                        methodInvocationTelemetryConfig.timingTelemetryEnabled
                                && millisFailLifetimeMax > 0;
                operationFailLifetimeMax =
                        methodInvocationTelemetryConfig.maxInvocationsLogged;
            } else {
                operationFailLifetimeMax = telemetryConfig.maxInvocationsInBatch;
            }
        } else {
            // Defaults without a root config: batch period 5000, version 0, limit 100. These fill
            // the same report fields the config would.
            operationFailCount = 5000;
            operationFailRetryCountMax = 0;
            operationFailLifetimeMax = 100;
        }

        int rc = 0;
        int subCode = 0;
        // Success stays 0/0. Cancellation gives 100/-1, and an exception other than ApiException
        // gives 101/-1. An ApiException copies the status code, and subCode is -1 without a connection result.
        if (!task.isSuccessful()) {
            if (task.isCanceled()) {
                rc = 100;
                subCode = -1;
            } else {
                Exception exception = task.getException();
                if (exception instanceof ApiException) {
                    Status status = ((ApiException) exception).status;
                    rc = status.getStatusCode();
                    subCode =
                            status.getConnectionResult() == null ? -1 : status.getConnectionResult().getErrorCode();
                } else {
                    rc = 101;
                    subCode = -1;
                }
            }
        }
        long timestamp = 0;
        int elapsedTime = -1;
        if (shouldRetry) {
            timestamp = System.currentTimeMillis();
            // The difference is narrowed to int, so it only holds for spans under
            // Integer.MAX_VALUE ms, about 24.8 days.
            elapsedTime = (int) (SystemClock.elapsedRealtime() - startTime);
        } else {
            // Without timing, the report carries timeout 0, timestamp 0 and elapsed -1.
            millisFailLifetimeMax = 0;
        }
        // Log success or failure of method invocation.
        MethodInvocation metricEvent =
                new MethodInvocation(
                        clientId,
                        rc,
                        subCode,
                        millisFailLifetimeMax,
                        timestamp,
                        null,
                        null,
                        operationRetryAttempt,
                        elapsedTime);
        // Hand the record to the manager's handler.
        Handler handler = client.handler;
        // The report is posted instead of handled inline, so it is processed on the handler's
        // thread.
        handler.sendMessage(
                handler.obtainMessage(
                        18,
                        new InvocationReport(
                                metricEvent,
                                operationFailRetryCountMax,
                                operationFailCount,
                                operationFailLifetimeMax)));
    }
}
