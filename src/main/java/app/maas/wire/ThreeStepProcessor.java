package app.maas.wire;

import config.ProtoEncodingConfig;

/**
 * Encoder for ThreeFieldEvent; the shared INSTANCE is the one to register.
 */
public final class ThreeStepProcessor implements encoders.ObjectEncoder {
    public static final ThreeStepProcessor INSTANCE = new ThreeStepProcessor();

    static {
        // Builds the descriptor for fields 1 to 3; the result is not kept.
        ProtoEncodingConfig.build(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(ProtoAnnotated.class, new ProtoTag(1, Visibility.DEFAULT)), 2, Visibility.DEFAULT)), 3, Visibility.DEFAULT)));
    }

    /**
     * A value that is not a ThreeFieldEvent, or a wrong context type, fails at the casts with
     * ClassCastException.
     */
    @Override // encoders.ObjectEncoder
    public final void encode(Object value, Object objectEncoderContext) {
        ThreeFieldEvent message = (ThreeFieldEvent) value;
        encoders.ObjectEncoderContext objectEncoderContext2 = (encoders.ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
