package app.maas.wire;

/** The protobuf field annotation value: tag number and int encoding. */
public final class ProtoTag {
    public final int tag;
    public final Visibility intEncoding;

    public ProtoTag(int tag, Visibility intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
