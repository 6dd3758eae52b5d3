package a8;

import com.google.firebase.encoders.proto.ProtobufEncoder;

/** Firebase Messaging's event encoder holder: a is the protobuf encoder of its client events (MessagingClientEvent). */
public final class u_2 {
    public static final ProtobufEncoder a = ProtobufEncoder.builder().build();
}
