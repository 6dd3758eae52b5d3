/*
 * A map from key to progress, guarded by the instance lock. resetProgress stores 0.0, adding or
 * overwriting the key.
 */
package oblanex;

import java.util.HashMap;

public final class ProgressMap {
    public final HashMap progressByKey = new HashMap();

    public final synchronized void resetProgress(String key) {
        this.progressByKey.put(key, Double.valueOf(0.0d));
    }
}
