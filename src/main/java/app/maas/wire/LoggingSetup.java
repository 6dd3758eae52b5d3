package app.maas.wire;

/** The telemetry class-initialisation trigger under the vision copy's name (see app.helpers.Bootstrap). */
public final class LoggingSetup extends app.helpers.Bootstrap {
}
