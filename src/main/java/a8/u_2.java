package a8;

import java.util.HashMap;

import app.helpers.FallbackEncoder;

/** Firebase Messaging's event encoder holder: a is the protobuf encoder of its client events (MessagingClientEvent). */
public final class u_2 {
    public static final o7.e_2 a = new o7.e_2(new HashMap(), new HashMap(), new FallbackEncoder());
}
