/*
 * A single shared instance receives a RecordData value and an e_2 context through a. A static
 * initializer first builds a Tag property map covering field numbers 1 through 8.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import l7.d;
import l7.e_2;

public final class RecordEncoder implements d {
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The calls are evaluated from the innermost outward, so FieldSpec 1 is built first and
        // the wrapping calls add numbers 2 through 8 in turn. All of them use the Firebase
        // protobuf default integer encoding.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)), 4,
                encoding)), 5, encoding)), 6, encoding)), 7, encoding)), 8, encoding)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Any value that is not a RecordData fails here with ClassCastException.
        RecordData item = (RecordData) value;
        e_2 ctx = (e_2) context;
        throw null;
    }
}
