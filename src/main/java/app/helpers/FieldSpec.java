package app.helpers;

/** The protobuf field annotation value: tag number and int encoding. */
public final class FieldSpec {
    public final int tag;
    public final IntEncoding intEncoding;

    public FieldSpec(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
