package firebase;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/** Firebase Messaging's event encoder holder: the protobuf encoder of its client events (MessagingClientEvent). */
public final class MessagingClientEventEncoder {
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().build();
}
