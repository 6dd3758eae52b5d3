/*
 * Singleton ObjectEncoder meant for SdRecord values. When the class loads, its static initializer
 * pairs ProtoAnnotated.class with FieldSpec descriptors for tags 1, 2 and 3, all with
 * IntEncoding.DEFAULT, and passes the nested result to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class SdEncoder implements ObjectEncoder {
    public static final SdEncoder INSTANCE = new SdEncoder();

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // The casts throw ClassCastException for a record that is not an SdRecord or a context
        // that is not an ObjectEncoderContext.
        SdRecord value = (SdRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    static {
        // Field descriptors for tags 1 to 3.
        Class<ProtoAnnotated> tag1Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag2Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag3Type = ProtoAnnotated.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The innermost FieldSpec holds tag 1, and each outer call adds the next tag.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(tag3Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag2Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag1Type, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)));
    }
}
