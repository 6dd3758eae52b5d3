package app.json;

import l7.ObjectEncoder;

/** Where encoders are registered for their classes. */
public interface EncoderConfig {
    EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder);
}
