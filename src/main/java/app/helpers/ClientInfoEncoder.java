/*
 * Shared encoder for ClientInfo values with no instance state; its a method casts its arguments to
 * ClientInfo and l7.e_2.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ClientInfoEncoder implements l7.d {

    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    static {
        Class<Tag> field1Tag = Tag.class;
        IntEncoding defaultOption = IntEncoding.DEFAULT;
        // A single field, numbered 1, uses IntEncoding.DEFAULT, the plain varint setting, so
        // nothing is nested.
        util.PropertyMaps.unmodifiableCopy(v0_2.g(field1Tag, new FieldSpec(1, defaultOption)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        ClientInfo record = (ClientInfo) obj;
        l7.e_2 objectEncoderContext = (l7.e_2) obj2;
        throw null;
    }
}
