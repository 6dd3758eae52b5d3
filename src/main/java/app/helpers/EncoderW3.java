package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for PayloadW3 values. The field properties are sealed once.
 */
public final class EncoderW3 implements l7.d {
    public static final EncoderW3 INSTANCE;

    static {
        INSTANCE = new EncoderW3();
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // obj must be a PayloadW3, or the cast throws ClassCastException.
        PayloadW3 payloadW3 = (PayloadW3)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
