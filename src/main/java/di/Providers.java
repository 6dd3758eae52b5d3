package di;

/** Provider wrappers of a generated component graph. */
public final class Providers {
    private Providers() {}

    /** Wraps a provider so that its value is created once and then reused. */
    public static ValueProvider cached(ValueProvider provider) {
        return new ValueProvider() {
            private Object value;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
