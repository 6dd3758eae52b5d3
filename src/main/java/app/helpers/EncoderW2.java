/*
 * Keeps a single l7.d encoder for PayloadW2 in INSTANCE. The static block runs once per class
 * initialization, and a casts its arguments to PayloadW2 and l7.e_2, throwing ClassCastException
 * on a mismatch.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for PayloadW2 values. INSTANCE is assigned before the field properties are sealed.
 */
public final class EncoderW2 implements l7.d {
    public static final EncoderW2 INSTANCE;

    static {
        INSTANCE = new EncoderW2();
        // Field numbers 1 through 6, each with IntEncoding.DEFAULT, are nested from the inside
        // out, with one v0_2.g call per level; the copy is not kept.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)), 5, IntEncoding.DEFAULT)), 6, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        PayloadW2 payloadW2 = (PayloadW2)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
