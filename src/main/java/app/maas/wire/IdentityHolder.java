/*
 * A final class that declares only equals and hashCode overrides.
 */
package app.maas.wire;

public final class IdentityHolder {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
