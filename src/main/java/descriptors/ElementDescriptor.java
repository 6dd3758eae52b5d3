package descriptors;

/** kotlinx.serialization's SerialDescriptor as the decoder interfaces of app.decoding take it. */
public interface ElementDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
