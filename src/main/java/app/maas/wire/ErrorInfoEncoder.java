/*
 * Encodes ErrorInfo values as an ObjectEncoder, shared as INSTANCE. Its class initializer
 * describes a single protobuf field with tag 1 and the default integer encoding.
 */
package app.maas.wire;

import util.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ErrorInfoEncoder implements ObjectEncoder {
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    // Field descriptor for the protobuf tag 1.
    static {
        Class<ProtoAnnotated> tag1Type = ProtoAnnotated.class;
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // With only one field, the descriptor is a single ProtoEncodingConfig and needs no further
        // nesting.
        PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(tag1Type, new ProtoEncodingConfig(1, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        ErrorInfo info = (ErrorInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
