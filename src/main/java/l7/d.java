package l7;

import java.io.IOException;

/** Object encoder of the helper encoders: an ObjectEncoder whose encode is a. */
public interface d extends ObjectEncoder<Object> {
    void a(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        a(value, context);
    }
}
