/*
 * Encodes ModelInfo values as an ObjectEncoder, available as the shared INSTANCE. Its static block
 * prepares descriptors for protobuf tags 1 and 2, each pairing the tag with the default integer
 * encoding.
 */
package app.maas.wire;

import util.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    // Field descriptors for the protobuf tags 1 and 2.
    static {
        Class<ProtoAnnotated> tag1Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag2Type = ProtoAnnotated.class;
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Tag 1's ProtoEncodingConfig sits innermost, and tag 2 wraps it with the same
        // IntEncoding.DEFAULT.
        PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(tag2Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag1Type, new ProtoEncodingConfig(1, intEncoding)), 2, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        ModelInfo info = (ModelInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
