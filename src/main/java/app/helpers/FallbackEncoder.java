package app.helpers;

import com.google.firebase.encoders.EncodingException;

/** Encoder used for a type with no registered encoder: it fails naming the type. */
public class FallbackEncoder implements l7.d {
    @Override
    public final void a(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
