/*
 * Encodes ResultStats values as an ObjectEncoder, used through the shared INSTANCE. The class
 * initializer builds descriptors for six protobuf fields, tags 1 to 6, each a ProtoEncodingConfig
 * with IntEncoding.DEFAULT. encode takes a ResultStats and an ObjectEncoderContext.
 */
package app.maas.wire;

import util.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ResultStatsEncoder implements ObjectEncoder {
    /**
     * One instance serves all callers, since the class keeps no fields besides this one.
     */
    public static final ResultStatsEncoder INSTANCE = new ResultStatsEncoder();

    // Field descriptors for the protobuf tags 1 to 6.
    static {
        Class<ProtoAnnotated> tag1Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag2Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag3Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag4Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag5Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag6Type = ProtoAnnotated.class;
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        // The nesting is six levels deep. Tag 1 is built directly inside, and each enclosing pair
        // of calls adds the next number, 2 through 6, with the same encoding.
        PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(tag6Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag5Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag4Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag3Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag2Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag1Type, new ProtoEncodingConfig(1, intEncoding)), 2, intEncoding)), 3, intEncoding)),
                4, intEncoding)), 5, intEncoding)), 6, intEncoding)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // These casts throw ClassCastException when the arguments are of any other type.
        ResultStats stats = (ResultStats) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }

}
