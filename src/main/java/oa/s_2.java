package oa;

/** A body's media type, as the body classes of this package hand it on. */
public final class s_2 {
}
