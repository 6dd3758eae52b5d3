package encoders;

/** The object encoder context of the wire encoders: the same interface as l7.ObjectEncoderContext. */
public interface ObjectEncoderContext extends l7.ObjectEncoderContext {
}
