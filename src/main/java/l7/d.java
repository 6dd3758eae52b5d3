package l7;

/** Object encoder of the helper encoders. */
public interface d extends a_2 {
}
