package b8;

/** Firebase Messaging's client event (shrunk name), encoded by a8.u_2.a. */
public final class b_2 {
}
