package l7;

import java.io.IOException;

/** Encoder base: writes a value into an encoder context. */
public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
