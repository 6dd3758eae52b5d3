package app.maas.wire;

/** A telemetry event that encodes itself: mode 0 as JSON, any other mode as protobuf. */
public interface LogPayload {
    byte[] encodeToBytes(int mode);
}
