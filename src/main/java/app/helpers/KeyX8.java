/*
 * Final class overriding equals and hashCode; EncoderU4 casts its first encode argument to it.
 */
package app.helpers;

public final class KeyX8 {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
