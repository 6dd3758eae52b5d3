package y9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/** typeOf: b gives the non-null KType of a class. */
public final class n_2 {
    private n_2() {
    }

    public static KType b(Class<?> type) {
        return Reflection.typeOf(type);
    }
}
