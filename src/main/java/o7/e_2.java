package o7;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import app.helpers.EncoderContext;
import app.helpers.FallbackEncoder;

/** The protobuf encoder (shrunk name): a(value, out) encodes value with the encoder of its class, else the fallback. */
public final class e_2 {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallback;

    public e_2(HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallback) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    public void a(Object value, OutputStream out) throws IOException {
        EncoderContext context = new EncoderContext(out, objectEncoders, valueEncoders, fallback);
        l7.a_2 encoder = (l7.a_2) objectEncoders.get(value.getClass());
        (encoder != null ? encoder : fallback).a(value, context);
    }
}
