package v2;

/** Datatransport event priority (shrunk name). */
public enum d {
    VERY_LOW
}
