package base;

/** Base of client option sets. */
public class BaseOptions {
}
