package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for SpareEncoderFour values. Registration runs once.
 */
public final class EncoderW3 implements l7.d {
    public static final EncoderW3 INSTANCE;

    static {
        INSTANCE = new EncoderW3();
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // obj must be a SpareEncoderFour, or the cast throws ClassCastException.
        SpareEncoderFour spareEncoderFour = (SpareEncoderFour)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
