package y2;

import android.content.Context;

/** Datatransport runtime (shrunk name): b(context) initializes it, a() is the instance, c(destination) a factory. */
public final class w_2 {
    private static final w_2 INSTANCE = new w_2();

    public static void b(Context context) {
    }

    public static w_2 a() {
        return INSTANCE;
    }

    public final t_2 c(w2.a_2 destination) {
        return new t_2(destination);
    }
}
