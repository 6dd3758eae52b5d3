package f3;

import android.database.Cursor;

/** Datatransport's SQLite event store (shrunk name): r is its payload encoding, H runs a function on a cursor. */
public final class m_2 {
    public static final v2.b_2 r = new v2.b_2("proto");

    private m_2() {
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object H(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface a_2 {
        Object apply(Object value);
    }
}
