package y8;

/** The owner ActionClickListener takes for its other indexes (none is created in this app). */
public final class i_2 {
}
