package component;

import di.ValueProvider;

/** Provides a value derived from one earlier provider; kind selects the binding, arg is its extra input. */
public final class DependentProvider implements ValueProvider {
    private final ValueProvider source;
    private final int kind;
    private final Object arg;

    public DependentProvider(ValueProvider source, int kind, Object arg) {
        this.source = source;
        this.kind = kind;
        this.arg = arg;
    }

    public DependentProvider(ValueProvider source, int kind) {
        this(source, kind, null);
    }

    @Override
    public Object get() {
        return source.get();
    }
}
