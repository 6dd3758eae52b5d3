package l7;

import java.io.IOException;

/** Object encoder context; the helper encoders' e(field, value) is add(field, value). */
public interface ObjectEncoderContext extends e_2 {
    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    @Override
    default e_2 e(FieldDescriptor field, Object value) throws IOException {
        return add(field, value);
    }
}
