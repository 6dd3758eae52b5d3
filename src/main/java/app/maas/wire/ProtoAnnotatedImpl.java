package app.maas.wire;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/** The protobuf field annotation value: tag number and int encoding. */
public final class ProtoAnnotatedImpl {
    public final int tag;
    public final IntEncoding intEncoding;

    public ProtoAnnotatedImpl(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
