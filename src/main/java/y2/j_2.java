package y2;

import com.google.android.datatransport.Priority;

/** The transport context as its builder makes it (shrunk name). */
public final class j_2 extends s_2 {
    public j_2(String backendName, byte[] extras, Priority priority) {
        super(backendName, extras, priority);
    }

    /** Builder: b(name) sets the backend name, field b the extras, c(priority) the priority, a() builds. */
    public static final class a_2 {
        public String a;
        public byte[] b;
        public Priority c;

        public a_2 b(String backendName) {
            this.a = backendName;
            return this;
        }

        public a_2 c(Priority priority) {
            this.c = priority;
            return this;
        }

        public j_2 a() {
            return new j_2(a, b, c);
        }
    }
}
