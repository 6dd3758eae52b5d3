/*
 * Declares a class with no fields that overrides Object's equals and hashCode.
 */
package app.maas.wire;

public final class IdentityKey {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
