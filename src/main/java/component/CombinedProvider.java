/*
 * Bundles three providers so that one get() returns their values as a three-element Object array.
 */
package component;

import di.ValueProvider;

/** Provides the values of three earlier providers together. */
public final class CombinedProvider implements ValueProvider {
    private final ValueProvider first;
    private final ValueProvider second;
    private final ValueProvider third;
    private final int kind;

    public CombinedProvider(ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each call queries all three anew, first to third, so nothing is cached here.
        return new Object[] {first.get(), second.get(), third.get()};
    }
}
