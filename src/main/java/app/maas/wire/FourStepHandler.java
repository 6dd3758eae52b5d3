/*
 * Provides one shared ObjectEncoder instance for FourFieldMessage values. Loading the class runs
 * the static block once: it passes ids 1 to 4 with IntEncoding.DEFAULT through nested helper calls
 * and on to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FourStepHandler implements encoders.ObjectEncoder {
    public static final FourStepHandler INSTANCE = new FourStepHandler();

    static {
        // Builds the descriptor for fields 1 to 4; the result is not kept.
        PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object objectEncoderContext) {
        // Both casts run first, so a value that is not a FourFieldMessage, or a context of another
        // type, fails with ClassCastException.
        FourFieldMessage message = (FourFieldMessage) value;
        encoders.ObjectEncoderContext objectEncoderContext2 = (encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
