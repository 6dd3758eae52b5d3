package app.helpers;

/** Marker of a protobuf field, the key of the helper encoders' field properties. */
public @interface Event {
}
