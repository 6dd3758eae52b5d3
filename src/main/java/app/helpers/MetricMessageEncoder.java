/*
 * Encoder for MetricMessage objects, reached through the stateless shared INSTANCE. Its static
 * initializer runs once, at class initialization.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;
import l7.ObjectEncoder;
import l7.ObjectEncoderContext;

public final class MetricMessageEncoder implements ObjectEncoder {
    public static final MetricMessageEncoder INSTANCE = new MetricMessageEncoder();

    static {
        // Tags 1 to 5, all with the default encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Built inside out: FieldSpec(1, encoding) is innermost and each enclosing level adds the
        // next number, so 5 ends outermost.
        PropertyMaps.unmodifiableCopy(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)), 4,
                encoding)), 5, encoding)));
    }

    @Override
    public final void encode(Object event, Object objectEncoderContext) {
        // Either cast throws ClassCastException when given an argument of another type.
        MetricMessage runtimeMessage = (MetricMessage) event;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
