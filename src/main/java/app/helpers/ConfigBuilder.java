package app.helpers;

import java.util.HashMap;

import app.json.EncoderConfig;
import l7.ObjectEncoder;

/** Collects the protobuf encoders per class; a class has at most one object or value encoder. */
public final class ConfigBuilder implements EncoderConfig {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final FallbackEncoder fallbackEncoder = new FallbackEncoder();

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
        return this;
    }
}
