package app.maas.wire;

/** Marker of a protobuf field, the key of the serializers' field properties. */
public @interface ProtoField {
}
