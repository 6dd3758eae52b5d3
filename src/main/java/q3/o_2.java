package q3;

/** Argument checks. */
public final class o_2 {
    private o_2() {
    }

    /** Rejects an empty value with the given message. */
    public static String f(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
