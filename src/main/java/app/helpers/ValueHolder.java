package app.helpers;

/**
 * A final class with no fields that overrides equals and hashCode.
 */
public final class ValueHolder {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
