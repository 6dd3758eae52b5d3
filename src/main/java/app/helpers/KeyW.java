/*
 * Final class that overrides equals and hashCode, which hash-based collections consult on every
 * lookup.
 */
package app.helpers;

public final class KeyW {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
