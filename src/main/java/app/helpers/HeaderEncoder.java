/*
 * A single shared instance receives a HeaderData value and an e_2 context through a. A static
 * initializer builds a Tag property map for field number 1 only, using default integer encoding.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import l7.d;
import l7.e_2;

public final class HeaderEncoder implements d {
    public static final HeaderEncoder INSTANCE = new HeaderEncoder();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, encoding)));
    }

    @Override
    public final void a(Object value, Object context) {
        HeaderData item = (HeaderData) value;
        e_2 ctx = (e_2) context;
        throw null;
    }
}
