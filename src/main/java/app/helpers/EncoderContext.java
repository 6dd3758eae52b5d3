package app.helpers;

import com.google.firebase.encoders.EncodingException;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

import l7.FieldDescriptor;
import l7.e_2;

/**
 * The protobuf encoder context: output stream, object and value encoders, fallback. The map-entry
 * key and value descriptors are o7.d's. No protobuf writer is part of the app (its telemetry is
 * not sent), so writing a field fails.
 */
public class EncoderContext implements e_2 {
    public static final Charset charset = o7.d.f;
    public static final FieldDescriptor keyDescriptor = o7.d.g;
    public static final FieldDescriptor valueDescriptor = o7.d.h;

    public final OutputStream out;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final Object fallback;

    public EncoderContext(OutputStream out, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallback) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    @Override
    public final e_2 e(FieldDescriptor field, Object value) {
        throw new EncodingException("No protobuf writer for field " + field.a);
    }
}
