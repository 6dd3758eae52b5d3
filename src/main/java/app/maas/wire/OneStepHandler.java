/*
 * Provides one shared ObjectEncoder instance for ValueKey values. Loading the class runs the
 * static block once, which passes a single FieldSpec with id 1 and IntEncoding.DEFAULT through a
 * helper call and on to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class OneStepHandler implements encoders.ObjectEncoder {
    public static final OneStepHandler INSTANCE = new OneStepHandler();

    static {
        // Builds the descriptor for field 1; the result is not kept.
        PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, new FieldSpec(1, IntEncoding.DEFAULT)));
    }

    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object objectEncoderContext) {
        // A value that is not a ValueKey fails here with ClassCastException.
        ValueKey message = (ValueKey) value;
        encoders.ObjectEncoderContext objectEncoderContext2 = (encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
