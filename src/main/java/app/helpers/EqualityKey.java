/*
 * Final class that overrides equals and hashCode and holds no fields.
 */
package app.helpers;

public final class EqualityKey {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
