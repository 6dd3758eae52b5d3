package l7;

import java.io.IOException;

/** Encodes an object as one plain value into a ValueEncoderContext. */
public interface ValueEncoder<T> {
    void encode(T value, Object context) throws IOException;
}
