package y2;

import com.google.android.datatransport.Priority;

/** Datatransport's transport context (shrunk name): backend name, extras and priority; a() starts a builder. */
public class s_2 {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public s_2(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static j_2.a_2 a() {
        return new j_2.a_2();
    }
}
