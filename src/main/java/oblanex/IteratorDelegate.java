package oblanex;

import android.content.Context;

/** Provides the context of a ContextModule. */
public final class IteratorDelegate implements common.Provider<Context> {
    private final ContextModule module;

    public IteratorDelegate(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}
