/*
 * Keeps the single l7.d encoder for PayloadX4 in INSTANCE. Its a method casts obj to PayloadX4 and
 * obj2 to l7.e_2, so callers must pass those types or get ClassCastException.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for PayloadX4 values. INSTANCE is assigned before the field properties are sealed.
 */
public final class EncoderX4 implements l7.d {
    public static final EncoderX4 INSTANCE;

    static {
        INSTANCE = new EncoderX4();
        // Field numbers 1 through 6, all in IntEncoding.DEFAULT, are nested innermost first, and
        // nothing keeps the returned copy.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)), 5, IntEncoding.DEFAULT)), 6, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        PayloadX4 payloadX4 = (PayloadX4)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
