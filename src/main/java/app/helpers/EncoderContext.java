package app.helpers;

import com.google.firebase.encoders.EncodingException;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;

import app.maas.wire.ProtoAnnotated;
import app.maas.wire.ProtoEncodingConfig;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import l7.FieldDescriptor;
import l7.e_2;

/**
 * The protobuf encoder context: output stream, object and value encoders, fallback; with the
 * charset and the key (field 1) and value (field 2) descriptors of a map entry. No protobuf writer
 * is part of the app (its telemetry is not sent), so writing a field fails.
 */
public class EncoderContext implements e_2 {
    public static final Charset charset = Charset.forName("UTF-8");
    public static final FieldDescriptor keyDescriptor = new FieldDescriptor("key", Collections.singletonMap(ProtoAnnotated.class, new ProtoEncodingConfig(1, IntEncoding.DEFAULT)));
    public static final FieldDescriptor valueDescriptor = new FieldDescriptor("value", Collections.singletonMap(ProtoAnnotated.class, new ProtoEncodingConfig(2, IntEncoding.DEFAULT)));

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
        throw new EncodingException("No protobuf writer for field " + field.name);
    }
}
