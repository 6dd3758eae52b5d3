/*
 * Provides the shared l7.d encoder for EmptyX9 values, the deepest nesting among these encoders.
 * Its a method casts obj to EmptyX9 and obj2 to l7.e_2, throwing ClassCastException on any other
 * type.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Shared encoder for EmptyX9 values. Class initialization assigns INSTANCE before it seals the
 * field properties.
 */
public final class EncoderX2 implements l7.d {
    public static final EncoderX2 INSTANCE;

    static {
        INSTANCE = new EncoderX2();
        // Seven levels: FieldSpec(1, DEFAULT) innermost, then t0_2.i receives 2, 3, 4, 5, 6 and 7
        // in turn, each level wrapped by v0_2.g with Tag.class; the copy is dropped.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)), 5, IntEncoding.DEFAULT)), 6, IntEncoding.DEFAULT)), 7, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        EmptyX9 emptyX9 = (EmptyX9)obj;
        l7.e_2 objectEncoderContext = (l7.e_2)obj2;
        throw null;
    }
}
