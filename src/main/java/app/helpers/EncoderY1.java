/*
 * Offers one l7.d encoder for PlaceholderF6 values through INSTANCE. Its a method casts obj to
 * PlaceholderF6 and obj2 to l7.e_2, throwing ClassCastException on a mismatch.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for PlaceholderF6 values. INSTANCE is assigned before the field properties are sealed.
 */
public final class EncoderY1 implements l7.d {
    public static final EncoderY1 INSTANCE;

    static {
        INSTANCE = new EncoderY1();
        // Nests field numbers 1, 2 and 3 in IntEncoding.DEFAULT, innermost first; the copy that
        // comes back is discarded.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        PlaceholderF6 placeholderF6 = (PlaceholderF6)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
