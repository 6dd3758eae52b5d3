package encoding;

/** The context of the typed encoders: the same interface as l7.ObjectEncoderContext. */
public interface ObjectEncoderContext extends l7.ObjectEncoderContext {
}
