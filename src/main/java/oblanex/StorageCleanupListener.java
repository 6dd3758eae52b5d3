/*
 * Receives a success value and, when it is a collection of removed packs, deletes each pack's
 * directory under the storage's base directory.
 */
package oblanex;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.util.Collection;

/** When pack states were removed, deletes those packs' directories from storage. */
public final class StorageCleanupListener implements OnSuccessListener<Object> {
    private final AssetPackStorage storage;

    public StorageCleanupListener(AssetPackStorage storage) {
        this.storage = storage;
    }

    @Override
    public void onSuccess(Object removedPacks) {
        // Any other value, including null, is ignored; each element names a subdirectory through
        // String.valueOf.
        if (removedPacks instanceof Collection) {
            for (Object pack : (Collection<?>) removedPacks) {
                AssetPackStorage.deleteRecursively(new File(storage.getBaseDir(), String.valueOf(pack)));
            }
        }
    }
}
