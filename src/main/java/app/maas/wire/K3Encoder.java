/*
 * Singleton ObjectEncoder meant for K3Record values. On class load it pairs ProtoAnnotated.class
 * with a FieldSpec for tag 1 using IntEncoding.DEFAULT and passes the result to
 * PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class K3Encoder implements ObjectEncoder {
    public static final K3Encoder INSTANCE = new K3Encoder();

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // Passing anything other than a K3Record fails here with ClassCastException.
        K3Record value = (K3Record) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    static {
        // Field descriptor for tag 1.
        Class<ProtoAnnotated> tag1Type = ProtoAnnotated.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(tag1Type, new FieldSpec(1, encoding)));
    }
}
