package g7;

/** Firebase's component factory under its shrunk name: e(container) makes the component. */
public interface f_2 {
    Object e(s_2 container);
}
