package app.helpers;

/** Telemetry settings: the channel (0 = JSON, else protobuf) and whether logging is on (LoggingOptions). */
public interface LogConfig {
    int getChannel();

    boolean isEnabled();
}
