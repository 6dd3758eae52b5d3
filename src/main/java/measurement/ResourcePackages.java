package measurement;

import android.content.Context;

/** The package whose resources hold the app's Google service values. */
public final class ResourcePackages {
    private ResourcePackages() {
    }

    public static String forContext(Context context) {
        return context.getPackageName();
    }
}
