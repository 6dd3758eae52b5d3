package app.maas.wire;

/** How a protobuf int field is encoded. */
public enum Visibility {
    DEFAULT
}
