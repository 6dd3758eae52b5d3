package y2;

/** Datatransport factory (shrunk name) of transports to one destination. */
public final class t_2 {
    public final w2.a_2 a;

    public t_2(w2.a_2 destination) {
        this.a = destination;
    }
}
