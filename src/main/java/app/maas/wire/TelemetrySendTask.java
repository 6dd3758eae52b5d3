package app.maas.wire;

/**
 * ML Kit telemetry send task. Telemetry to Google's services is not sent: running it does nothing.
 */
public final class TelemetrySendTask implements Runnable {
    public TelemetrySendTask(Object logger, Object event, Object eventType, String version, int kind) {
    }

    @Override
    public void run() {
    }
}
