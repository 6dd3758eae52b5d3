/*
 * Final key type whose equality and hashing come only from its own equals and hashCode overrides.
 */
package app.helpers;

public final class EventKey {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
