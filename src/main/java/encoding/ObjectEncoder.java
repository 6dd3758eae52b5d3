package encoding;

import java.io.IOException;

/** Typed object encoder: writes the fields of one message type into the context. */
public interface ObjectEncoder<T> {
    void encode(T value, ObjectEncoderContext context) throws IOException;
}
