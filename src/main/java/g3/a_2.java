package g3;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

/** Datatransport's synchronization failure (shrunk name). */
public final class a_2 extends SynchronizationException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
