package app.helpers;

/** The protobuf field annotation value: tag number and int encoding. */
public final class TagImpl {
    public final int tag;
    public final FieldOption intEncoding;

    public TagImpl(int tag, FieldOption intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
