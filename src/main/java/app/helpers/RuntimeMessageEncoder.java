/*
 * Encoder for RuntimeMessage objects, reached through the stateless shared INSTANCE. Its static
 * initializer runs once, at class initialization.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;
import l7.ObjectEncoder;
import l7.ObjectEncoderContext;

public final class RuntimeMessageEncoder implements ObjectEncoder {
    public static final RuntimeMessageEncoder INSTANCE = new RuntimeMessageEncoder();

    static {
        // Tag 1 with the default encoding.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // A single level: unlike the multi-tag encoders, no t0_2.i calls wrap this FieldSpec.
        PropertyMaps.unmodifiableCopy(v0_2.g(Tag.class, new FieldSpec(1, encoding)));
    }

    @Override
    public final void encode(Object event, Object objectEncoderContext) {
        // Either cast throws ClassCastException for an argument of another type.
        RuntimeMessage runtimeMessage = (RuntimeMessage) event;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
