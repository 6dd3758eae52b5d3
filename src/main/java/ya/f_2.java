package ya;

/** A sink a body is written to. */
public interface f_2 {
}
