package encoderconfig;

import encoding.ObjectEncoder;

/** Registry the typed encoders are registered into, one per message class. */
public interface EncoderRegistryBuilder {
    EncoderRegistryBuilder registerEncoder(Class cls, ObjectEncoder encoder);
}
