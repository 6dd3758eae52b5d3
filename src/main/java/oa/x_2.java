package oa;

/** A request a call is made for (see d.a_2). */
public final class x_2 {
}
