package l7;

import java.io.IOException;

/** Encodes an object as named fields into an ObjectEncoderContext. */
public interface ObjectEncoder<T> {
    void encode(T value, Object context) throws IOException;
}
