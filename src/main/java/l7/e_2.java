package l7;

import java.io.IOException;

/** Context the helper encoders write their fields into. */
public interface e_2 {
    e_2 e(FieldDescriptor field, Object value) throws IOException;
}
