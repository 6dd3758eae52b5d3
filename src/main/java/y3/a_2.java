package y3;

import kotlin.ResultKt;

/** Result helper: q rethrows the failure a resumed result carries. */
public final class a_2 {
    private a_2() {
    }

    public static void q(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
