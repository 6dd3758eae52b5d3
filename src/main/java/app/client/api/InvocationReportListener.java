/*
 * Turns a completed task into a MethodInvocation record and posts it, with batching settings, to
 * ApiCallManager's handler as message 18. Reporting stops early when the manager has it disabled,
 * when root telemetry turns invocation telemetry off, when no connection exists for the key, or
 * when the client is not a BaseServiceClient. findTelemetryConfig chooses a per-connection config
 * and applies allow and deny lists and an invocation cap. The result code, the sub-code and
 * optional timing describe how the task ended.
 */
package app.client.api;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import api.core.Api;
import com.google.android.gms.common.api.ApiException;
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
public final class InvocationReportListener implements OnCompleteListener {
    public final ApiCallManager client;
    public final int clientId;
    public final ApiKey key;
    /**
     * timeoutMs fills the record's start-time slot and must be positive for timing; startTime is
     * an elapsedRealtime reading used to compute the duration.
     */
    public final long timeoutMs;
    public final long startTime;

    public InvocationReportListener(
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
     * Returns the connection's telemetry config only when it exists, has invocation telemetry on,
     * admits apiCode through its lists, and the connection has logged fewer invocations than the
     * config's cap; otherwise returns null.
     */
    public static ConnectionTelemetryConfig findTelemetryConfig(
            ClientConnection connection, BaseServiceClient client, int apiCode) {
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
        // An allow list takes precedence and the deny list is then ignored. With allowed {3, 5},
        // apiCode 4 gives null and apiCode 5 goes on.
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
            // With no allow list, a deny list containing apiCode rejects it; with neither list,
            // every code is admitted.
            int[] disallowedApis =
                    methodInvocationTelemetryConfig.disallowedMethodKeys;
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

        // The cap is strict: loggedInvocations 9 with a cap of 10 passes, 10 with a cap of 10
        // gives null.
        if (connection.loggedInvocations
                < methodInvocationTelemetryConfig.maxInvocationsLogged) {
            return methodInvocationTelemetryConfig;
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        // Skip reporting while it is disabled.
        if (!client.isReportingEnabled()) {
            return;
        }
        // A missing root config is not an error; fixed defaults are used below.
        RootTelemetryConfig telemetryConfig =
                RootTelemetryConfigManager.getInstance()
                        .config;
        if (telemetryConfig != null && !telemetryConfig.invocationTelemetryEnabled) {
            return;
        }
        // A missing connection for this key means there is no client to describe, so nothing is
        // reported.
        ClientConnection connection = (ClientConnection) client.apiClients.get(key);
        if (connection == null) {
            return;
        }

        Api.Client baseClient = connection.client;
        if (!(baseClient instanceof BaseServiceClient)) {
            return;
        }
        BaseServiceClient managedClient = (BaseServiceClient) baseClient;
        // Timing is only reported for a positive start time and while timing telemetry is enabled.
        long startTimeMillis = timeoutMs;
        boolean reportTiming = timeoutMs > 0;
        int serviceId = managedClient.serviceId;
        int batchPeriodMillis;
        int version;
        int maxInvocations;
        // The root config sets the batch period and version. When the client has connection info
        // and is not connecting, the per-connection config can veto the report and sets timing and
        // the cap. Otherwise the cap is the root's maxInvocationsInBatch.
        if (telemetryConfig != null) {
            reportTiming = reportTiming && telemetryConfig.timingTelemetryEnabled;
            boolean hasConnectionInfo = managedClient.connectionInfo != null;
            batchPeriodMillis = telemetryConfig.batchPeriodMillis;
            version = telemetryConfig.version;
            if (hasConnectionInfo && !managedClient.isConnecting()) {
                ConnectionTelemetryConfig methodInvocationTelemetryConfig =
                        findTelemetryConfig(connection, managedClient, clientId);
                if (methodInvocationTelemetryConfig == null) {
                    return;
                }
                // This replaces the root timing decision rather than combining with it, so
                // per-connection timing on with root timing off still reports timing.
                reportTiming =
                        methodInvocationTelemetryConfig.timingTelemetryEnabled
                                && startTimeMillis > 0;
                maxInvocations =
                        methodInvocationTelemetryConfig.maxInvocationsLogged;
            } else {
                maxInvocations = telemetryConfig.maxInvocationsInBatch;
            }
        } else {
            // Defaults without a root config: a 5000 ms batch period, version 0 and at most 100
            // invocations.
            batchPeriodMillis = 5000;
            version = 0;
            maxInvocations = 100;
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
                // An ApiException with status code 7 and no connection result gives rc 7 and
                // subCode -1.
                if (exception instanceof ApiException) {
                    Status status = ((ApiException) exception).getStatus();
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
        // With timing on, the record gets the wall-clock time and the elapsed time cast to int. A
        // startTime of 1000 read at elapsedRealtime 1250 gives 250. Without timing, the start slot
        // is cleared to 0 and the elapsed time stays -1.
        if (reportTiming) {
            timestamp = System.currentTimeMillis();
            elapsedTime = (int) (SystemClock.elapsedRealtime() - startTime);
        } else {
            startTimeMillis = 0;
        }
        // Log success or failure of method invocation.
        MethodInvocation metricEvent =
                new MethodInvocation(
                        clientId,
                        rc,
                        subCode,
                        startTimeMillis,
                        timestamp,
                        null,
                        null,
                        serviceId,
                        elapsedTime);
        // Hand the record to the manager's handler.
        Handler handler = client.handler;
        // The record is handed off as a message, so batching and sending run on the handler's
        // thread.
        handler.sendMessage(
                handler.obtainMessage(
                        18,
                        new InvocationReport(
                                metricEvent,
                                version,
                                batchPeriodMillis,
                                maxInvocations)));
    }
}
