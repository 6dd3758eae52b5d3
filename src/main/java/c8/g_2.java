package c8;

/** Firebase's user-agent publisher type (shrunk name). */
public interface g_2 {
}
