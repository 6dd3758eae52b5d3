package app.helpers;

/** The protobuf field annotation value: tag number and int encoding. */
public final class FieldTag {
    public final int tag;
    public final FieldEncoding intEncoding;

    public FieldTag(int tag, FieldEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
