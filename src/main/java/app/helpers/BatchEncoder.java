/*
 * A single shared instance receives a BatchData value and an e_2 context through a. A static
 * initializer first builds a Tag property map with field numbers 1 through 4.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import l7.d;
import l7.e_2;

public final class BatchEncoder implements d {
    public static final BatchEncoder INSTANCE = new BatchEncoder();

    static {
        // Every field number in this map uses the Firebase protobuf default integer encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)), 4,
                encoding)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Any value that is not a BatchData fails here with ClassCastException.
        BatchData item = (BatchData) value;
        e_2 ctx = (e_2) context;
        throw null;
    }
}
