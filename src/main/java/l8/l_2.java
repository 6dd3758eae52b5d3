package l8;

/** ML Kit's shared-preferences manager (shrunk name); the telemetry module only holds it. */
public final class l_2 {
}
