package oa;

/** A call made for a request (see d.a_2). */
public interface w_2 {
}
