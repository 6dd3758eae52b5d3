package ya;

/** A buffered source. */
public interface e_2 extends g_2 {
}
