package v2;

/** Datatransport transport (shrunk name): a(event) hands one event on. */
public interface f_2 {
    void a(a_2 event);
}
