package v4;

/** Play-services task (shrunk name): a result that is there now or later. */
public abstract class j_2 {
}
