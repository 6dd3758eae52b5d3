package datatransport;

import android.database.Cursor;

/** Cursor reading of Datatransport's SQLite event store: tryWithCursor runs a function on a cursor. */
public final class EventStoreCursors {
    private EventStoreCursors() {
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Function {
        Object apply(Object value);
    }
}
