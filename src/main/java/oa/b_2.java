/*
 * Interface holding one shared v0_2 constant, implicitly public static final.
 */
package oa;

import androidx.appcompat.widget.v0_2;

public interface b_2 {
    v0_2 j = new v0_2();
}
