/*
 * A single shared instance receives a DeviceData value and an e_2 context through a. A static
 * initializer first builds a Tag property map with default integer encoding.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import l7.d;
import l7.e_2;

public final class DeviceEncoder implements d {
    public static final DeviceEncoder INSTANCE = new DeviceEncoder();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Field numbers run 1, 2, 4, 5, 6, so number 3 never appears in this chain.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, encoding)), 2, encoding)), 4, encoding)), 5,
                encoding)), 6, encoding)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Any value that is not a DeviceData fails here with ClassCastException.
        DeviceData item = (DeviceData) value;
        e_2 ctx = (e_2) context;
        throw null;
    }
}
