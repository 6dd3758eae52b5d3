/*
 * A single shared instance receives a UserData value and an e_2 context through a. A static
 * initializer builds a Tag property map with field numbers 1 through 3, all using default integer
 * encoding.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import l7.d;
import l7.e_2;

public final class UserEncoder implements d {
    public static final UserEncoder INSTANCE = new UserEncoder();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class,
                androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)));
    }

    @Override
    public final void a(Object value, Object context) {
        UserData item = (UserData) value;
        e_2 ctx = (e_2) context;
        throw null;
    }
}
