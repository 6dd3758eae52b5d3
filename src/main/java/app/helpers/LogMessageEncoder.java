/*
 * Encoder for LogMessage objects, reached through the stateless shared INSTANCE. Its static
 * initializer runs once, when the class is first initialized.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;
import l7.ObjectEncoder;
import l7.ObjectEncoderContext;

public final class LogMessageEncoder implements ObjectEncoder {
    public static final LogMessageEncoder INSTANCE = new LogMessageEncoder();

    static {
        // Tags 1 to 6, all with the default encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Built inside out: FieldSpec(1, encoding) sits innermost and each enclosing t0_2.i level
        // adds the next number, so 6 ends outermost.
        PropertyMaps.unmodifiableCopy(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class,
                t0_2.i(v0_2.g(Tag.class, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)), 4,
                encoding)), 5, encoding)), 6, encoding)));
    }

    @Override
    public final void encode(Object event, Object objectEncoderContext) {
        // Either cast throws ClassCastException when handed an argument of another type.
        LogMessage runtimeMessage = (LogMessage) event;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
