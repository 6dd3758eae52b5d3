/*
 * A stateless final class that overrides both equals and hashCode.
 */
package app.maas.wire;

public final class PlaceholderA {

    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
