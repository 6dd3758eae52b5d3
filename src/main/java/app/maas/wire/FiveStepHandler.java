/*
 * Provides one shared ObjectEncoder instance for FiveFieldMessage values. Loading the class runs
 * the static block once: it passes ids 1 to 5, each with IntEncoding.DEFAULT, through nested
 * helper calls over ProtoAnnotated and hands the result to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class FiveStepHandler implements encoders.ObjectEncoder {
    public static final FiveStepHandler INSTANCE = new FiveStepHandler();

    static {
        // Builds the descriptor for fields 1 to 5; the result is not kept.
        PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)), 5, IntEncoding.DEFAULT)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object objectEncoderContext) {
        // The value is cast to FiveFieldMessage and the context to encoders.ObjectEncoderContext,
        // so an argument of another type fails here with ClassCastException.
        FiveFieldMessage message = (FiveFieldMessage) value;
        encoders.ObjectEncoderContext objectEncoderContext2 = (encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
