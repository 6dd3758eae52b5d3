package v2;

/** Datatransport transformer (shrunk name): turns an event payload into its bytes. */
public interface e_2 {
    Object apply(Object value);
}
