/*
 * Provides one shared ObjectEncoder instance for ThreeFieldEvent values. Loading the class runs
 * the static block once, passing ids 1 to 3 with IntEncoding.DEFAULT through nested helper calls
 * and on to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ThreeStepProcessor implements encoders.ObjectEncoder {
    public static final ThreeStepProcessor INSTANCE = new ThreeStepProcessor();

    static {
        // Builds the descriptor for fields 1 to 3; the result is not kept.
        PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object objectEncoderContext) {
        // A value that is not a ThreeFieldEvent fails here with ClassCastException.
        ThreeFieldEvent message = (ThreeFieldEvent) value;
        encoders.ObjectEncoderContext objectEncoderContext2 = (encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
