package app.helpers;

/** The protobuf field annotation value: tag number and int encoding. */
public final class EncodingConfig {
    public final int tag;
    public final EncodingMode intEncoding;

    public EncodingConfig(int tag, EncodingMode intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
