package deserializers;

/** kotlinx.serialization's DeserializationStrategy under the name the decoder copies (app.decoding) use. */
public interface Deserializer<T> extends kotlinx.serialization.DeserializationStrategy<T> {
}
