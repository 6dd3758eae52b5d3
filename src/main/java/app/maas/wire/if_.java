package app.maas.wire;

/**
 * ML Kit telemetry send task (shrunk name). Telemetry to Google's services is not sent: running it does
 * nothing.
 */
public final class if_ implements Runnable {
    public if_(Object logger, Object event, Object eventType, String version, int kind) {
    }

    @Override
    public void run() {
    }
}
