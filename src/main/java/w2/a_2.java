package w2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import v2.b_2;

/** The telemetry backend destination (shrunk name): e is the instance, d its supported encodings. */
public final class a_2 {
    public static final Set<b_2> d = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new b_2("proto"), new b_2("json"))));
    public static final a_2 e = new a_2();
}
