package app.helpers;

import java.util.HashMap;

/**
 * INITIAL_VALUE is set to 0 once, during class initialization.
 */
public final class MapConstants {
    // Static final fields (constants)
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // The created map is not kept.
        new HashMap<>();
    }
}
