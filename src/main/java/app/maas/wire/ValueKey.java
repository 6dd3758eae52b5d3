/*
 * Declares a fieldless class that overrides equals and hashCode; OneStepHandler casts its values
 * to this type.
 */
package app.maas.wire;

public final class ValueKey {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
