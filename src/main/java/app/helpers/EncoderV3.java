package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for PayloadV3 values. INSTANCE is set before the field properties are sealed.
 */
public final class EncoderV3 implements l7.d {
    public static final EncoderV3 INSTANCE;

    static {
        INSTANCE = new EncoderV3();
        // Seals the properties of field 1, in the default int encoding.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        PayloadV3 payloadV3 = (PayloadV3)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
