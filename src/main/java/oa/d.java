package oa;

public interface d extends Cloneable {
    interface a_2 {
        w_2 a(x_2 value);
    }
}
