/*
 * A final class with no fields that overrides equals and hashCode.
 */
package app.helpers;

public final class ComparableKey {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
