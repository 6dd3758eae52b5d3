package app.maas.wire;

/** The shared fallback encoder of EncoderRegistry. */
public final class DefaultFallbackEncoder extends app.helpers.FallbackEncoder {
    public static final DefaultFallbackEncoder INSTANCE = new DefaultFallbackEncoder();
}
