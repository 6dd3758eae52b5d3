/*
 * Singleton ObjectEncoder meant for ScRecord values. On class load it pairs ProtoAnnotated.class
 * with FieldSpec descriptors for tags 1 and 2, both using IntEncoding.DEFAULT, and passes the
 * result to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ScEncoder implements ObjectEncoder {
    public static final ScEncoder INSTANCE = new ScEncoder();

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Any argument that is not an ScRecord fails here with ClassCastException.
        ScRecord value = (ScRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    static {
        // Field descriptors for tags 1 and 2.
        Class<ProtoAnnotated> tag1Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag2Type = ProtoAnnotated.class;
        // Both tags share the default int encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(tag2Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag1Type, new FieldSpec(1, encoding)), 2, encoding)));
    }
}
