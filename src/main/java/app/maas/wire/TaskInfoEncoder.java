/*
 * Encodes TaskInfo values as an ObjectEncoder, exposed as the shared INSTANCE. When the class
 * loads, descriptors are built for protobuf tags 1 to 4, each a ProtoEncodingConfig using
 * IntEncoding.DEFAULT. encode expects a TaskInfo and an ObjectEncoderContext.
 */
package app.maas.wire;

import util.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class TaskInfoEncoder implements ObjectEncoder {
    public static final TaskInfoEncoder INSTANCE = new TaskInfoEncoder();

    // Field descriptors for the protobuf tags 1 to 4.
    static {
        Class<ProtoAnnotated> tag1Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag2Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag3Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag4Type = ProtoAnnotated.class;
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // Tag 1 is created inside as a ProtoEncodingConfig, and the outer calls add tags 2, 3 and
        // 4 in turn with the one default encoding.
        PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(tag4Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag3Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag2Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag1Type, new ProtoEncodingConfig(1, intEncoding)), 2, intEncoding)), 3, intEncoding)),
                4, intEncoding)));
    }


    @Override
    public final void encode(Object obj, Object ctx) {
        // Arguments of another type fail these casts with ClassCastException.
        TaskInfo info = (TaskInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

}
