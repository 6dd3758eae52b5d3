/*
 * Encoder for ResultMessage objects, reached through the stateless shared INSTANCE. Its static
 * initializer runs once, at class initialization.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;
import l7.ObjectEncoder;
import l7.ObjectEncoderContext;

public final class ResultMessageEncoder implements ObjectEncoder {
    public static final ResultMessageEncoder INSTANCE = new ResultMessageEncoder();

    static {
        // Tags 1 to 3, all with the default encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Nested inside out: FieldSpec(1, encoding) is innermost, and the two outer levels add 2
        // and then 3.
        PropertyMaps.unmodifiableCopy(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)));
    }

    @Override
    public final void encode(Object event, Object objectEncoderContext) {
        // Either cast throws ClassCastException for an argument of another type.
        ResultMessage runtimeMessage = (ResultMessage) event;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
