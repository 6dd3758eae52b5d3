/*
 * Encoder for KeyPair objects, reached through the stateless shared INSTANCE. Its static
 * initializer runs once, when the class is initialized.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;
import l7.ObjectEncoder;
import l7.ObjectEncoderContext;

public final class KeyPairEncoder implements ObjectEncoder {
    public static final KeyPairEncoder INSTANCE = new KeyPairEncoder();

    static {
        // Tags 1 to 4, all with the default encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Nested inside out: FieldSpec(1, encoding) is innermost and each outer level adds the
        // next number, ending with 4 outermost.
        PropertyMaps.unmodifiableCopy(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)), 4,
                encoding)));
    }

    @Override
    public final void encode(Object eventRef, Object objectEncoderContext) {
        // Either cast throws ClassCastException for an argument of another type.
        KeyPair runtimeMessage = (KeyPair) eventRef;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
