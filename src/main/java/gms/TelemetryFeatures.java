/*
 * Builds one CLIENT_TELEMETRY Feature at version 1 when the class is initialized, plus a
 * one-element array holding that same instance.
 */
package gms;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY_FEATURE;
    public static final Feature[] FEATURES;

    static {
        Feature feature = new Feature("CLIENT_TELEMETRY", 1L);
        CLIENT_TELEMETRY_FEATURE = feature;
        FEATURES = new Feature[]{feature};
    }
}
