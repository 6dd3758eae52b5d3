package v4;

/** Play-services task continuation (shrunk name): c(task) makes the next result from a finished task. */
public interface b_2 {
    Object c(j_2 task);
}
