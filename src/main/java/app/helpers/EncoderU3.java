package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class EncoderU3 implements l7.d {
    public static final EncoderU3 INSTANCE;

    static {
        INSTANCE = new EncoderU3();
        // Seals the properties of field 1, in the default int encoding, once at class initialization.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // obj must be an EmptyX7, or the cast throws ClassCastException.
        EmptyX7 emptyX7 = (EmptyX7)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
