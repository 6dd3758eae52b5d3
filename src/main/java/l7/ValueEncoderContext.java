package l7;

import java.io.IOException;

/** Context a ValueEncoder writes its one plain value into. */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
