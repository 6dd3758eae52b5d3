/*
 * Shares one l7.d encoder for PayloadW4 values through INSTANCE. Class initialization passes five
 * nested field numbers to unmodifiableCopy, and a casts obj to PayloadW4 and obj2 to l7.e_2.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for PayloadW4 values. Class initialization sets INSTANCE first.
 */
public final class EncoderW4 implements l7.d {
    public static final EncoderW4 INSTANCE;

    static {
        INSTANCE = new EncoderW4();
        // Innermost FieldSpec(1, DEFAULT), then t0_2.i with 2, 3, 4 and 5 in turn, all in the
        // default int encoding; the returned copy is dropped.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)), 5, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        PayloadW4 payloadW4 = (PayloadW4)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
