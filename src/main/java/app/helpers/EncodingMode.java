package app.helpers;

/** How a protobuf int field is encoded; only the default is used. */
public enum EncodingMode {
    DEFAULT
}
