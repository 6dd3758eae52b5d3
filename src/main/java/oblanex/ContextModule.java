package oblanex;

import android.content.Context;

/** Supplies the context of the shared asset-pack component. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
