package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for EmptyV9 values. The field properties are sealed once per class load.
 */
public final class EncoderV5 implements l7.d {
    public static final EncoderV5 INSTANCE;

    static {
        INSTANCE = new EncoderV5();
        // Nests two levels, numbered 1 and 2 from the innermost out, in DEFAULT mode.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        EmptyV9 emptyV9 = (EmptyV9)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
