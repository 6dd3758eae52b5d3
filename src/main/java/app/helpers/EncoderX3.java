package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for PayloadX3 values. The field properties are sealed once per class load.
 */
public final class EncoderX3 implements l7.d {
    public static final EncoderX3 INSTANCE;

    static {
        INSTANCE = new EncoderX3();
        // Nests two levels, numbered 1 and 2 from the innermost out, in DEFAULT mode.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        PayloadX3 payloadX3 = (PayloadX3)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
