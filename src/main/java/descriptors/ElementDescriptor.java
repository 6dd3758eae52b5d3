package descriptors;

/** kotlinx.serialization's SerialDescriptor under the name the decoder copies (app.decoding) use. */
public interface ElementDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
