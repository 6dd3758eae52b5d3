/*
 * A single shared instance receives a NetworkData value and an e_2 context through a. A static
 * initializer builds a Tag property map with default integer encoding.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import l7.d;
import l7.e_2;

public final class NetworkEncoder implements d {
    public static final NetworkEncoder INSTANCE = new NetworkEncoder();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Field numbers here start at 3 and run 3, 4, 5, so numbers 1 and 2 are not used.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(3, encoding)), 4, encoding)), 5, encoding)));
    }

    @Override
    public final void a(Object value, Object context) {
        NetworkData item = (NetworkData) value;
        e_2 ctx = (e_2) context;
        throw null;
    }
}
