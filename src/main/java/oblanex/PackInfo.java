/*
 * An abstract description of a pack, made of a nullable name, a nullable path and an int status.
 * It has a default status constant of 0.
 */
package oblanex;

import androidx.annotation.Nullable;

public abstract class PackInfo {
    public static final int DEFAULT_STATUS;

    static {
        int i = 0;
        DEFAULT_STATUS = i;
        new PackInfoValue(1, null, null);
    }

    @Nullable
    public abstract String getName();

    public abstract int getStatus();

    @Nullable
    public abstract String getPath();
}
