package app.maas.wire;

/** The shared fallback encoder of EncoderRegistry. */
public final class DefaultLogger extends FallbackConfig {
    public static final DefaultLogger INSTANCE = new DefaultLogger();
}
