package app.maas.wire;

/** How a protobuf int field is encoded; only the default is used. */
public enum IntEncoding {
    DEFAULT
}
