package app.maas.wire;

/** Marker of a protobuf field; ProtoEncodingConfig is its value. */
public @interface ProtoAnnotated {
}
