/*
 * Builds a TelemetryClient for the given Android Context, configured with LoggingOptions whose api
 * is set to mlkit:vision.
 */
package app.maas.wire;

import android.content.Context;

import common.LoggingOptions;
import service.TelemetryClient;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionClientFactory {
    public final TelemetryClient client;
    public final AtomicLong lastCallTime = new AtomicLong(-1L);

    public VisionClientFactory(Context context) {
        LoggingOptions defaultOptions = LoggingOptions.DEFAULT;
        LoggingOptions.Builder builder = new LoggingOptions.Builder();
        builder.api = "mlkit:vision";
        // Only the api string from the builder is passed on to the options.
        LoggingOptions options = new LoggingOptions(builder.api);
        this.client = new TelemetryClient(context, options);
    }

}
