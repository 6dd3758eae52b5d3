package deserializers;

/** kotlinx.serialization's DeserializationStrategy as the decoder interfaces of app.decoding take it. */
public interface Deserializer<T> extends kotlinx.serialization.DeserializationStrategy<T> {
}
