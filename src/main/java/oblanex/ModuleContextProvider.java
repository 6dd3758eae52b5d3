/*
 * Adapts a ContextModule to common.Provider. get returns the module's context each time, and
 * ExtractionLoopFactory mode 1 reads the context this way.
 */
package oblanex;

import android.content.Context;

/** Provides the context of a ContextModule. */
public final class ModuleContextProvider implements common.Provider<Context> {
    private final ContextModule module;

    public ModuleContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}
