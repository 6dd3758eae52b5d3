package v2;

/** Datatransport event (shrunk name): a payload and its priority. */
public final class a_2<T> {
    public final T a;
    public final d b;

    public a_2(T payload, d priority) {
        this.a = payload;
        this.b = priority;
    }
}
