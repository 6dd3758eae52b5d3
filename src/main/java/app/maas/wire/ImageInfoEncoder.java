/*
 * Encodes ImageInfo values as an ObjectEncoder, held in the shared INSTANCE. The static block
 * builds field descriptors for protobuf tags 1 to 3, each a ProtoEncodingConfig carrying
 * IntEncoding.DEFAULT.
 */
package app.maas.wire;

import util.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ImageInfoEncoder implements ObjectEncoder {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    // Field descriptors for the protobuf tags 1 to 3.
    static {
        Class<ProtoAnnotated> tag1Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag2Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag3Type = ProtoAnnotated.class;
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Descriptors nest with tag 1 innermost. Tags 2 and 3 wrap it in turn, reusing the one
        // default encoding.
        PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(tag3Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag2Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag1Type, new ProtoEncodingConfig(1, intEncoding)), 2, intEncoding)), 3, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // Arguments of other types fail at these casts with ClassCastException.
        ImageInfo info = (ImageInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
