package widget;

/** Holds the callback type that a bottom sheet's hide handling implements. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Marks a bottom-sheet callback; it declares no members. */
    public interface Callback {
    }
}
