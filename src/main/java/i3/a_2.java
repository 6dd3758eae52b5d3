package i3;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/** Datatransport's priority mapping (shrunk name): b(value) is the priority stored as that number. */
public final class a_2 {
    private a_2() {
    }

    public static Priority b(int value) {
        return PriorityMapping.valueOf(value);
    }
}
