package app.client.api;

import com.google.android.gms.common.internal.MethodInvocation;

/** A method invocation with the telemetry limits it is reported under (message 18). */
public final class InvocationReport {
    public final MethodInvocation invocation;
    public final int version;
    public final int batchPeriodMillis;
    public final int maxInvocations;

    public InvocationReport(MethodInvocation invocation, int version, int batchPeriodMillis, int maxInvocations) {
        this.invocation = invocation;
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxInvocations = maxInvocations;
    }
}
