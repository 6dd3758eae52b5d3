/*
 * Log record that pairs a TelemetryEventBuilder with a fresh EventParamsBuilder;
 * LogEventSink.encode casts records to this type and reads both fields.
 */
package app.helpers;

import app.maas.wire.EventParamsBuilder;

public final class FragmentLogRecord implements LogRecord {

    public EventParamsBuilder requestParams;
    public final TelemetryEventBuilder host;

    public FragmentLogRecord(TelemetryEventBuilder fragment) {

        this.requestParams = new EventParamsBuilder();
        this.host = fragment;
        Bootstrap.ensureInitialized();
    }
}
