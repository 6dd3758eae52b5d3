package encoders;

/** The object encoder of the wire encoders: the same interface as l7.ObjectEncoder (encode(value, context)). */
public interface ObjectEncoder extends l7.ObjectEncoder<Object> {
}
