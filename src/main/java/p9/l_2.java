package p9;

import kotlin.Unit;

/** kotlin.Unit's instance under the name a. */
public final class l_2 {
    public static final Unit a = Unit.INSTANCE;

    private l_2() {
    }
}
