package y8;

/**
 * Project class under its shrunk name: the caller type of ActionClickListener's other indexes (none is
 * created in the project).
 */
public final class i_2 {
}
