package ya;

/** A source a body is read from. */
public interface g_2 {
}
