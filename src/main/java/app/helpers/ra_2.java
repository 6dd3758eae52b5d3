package app.helpers;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

/**
 * ML Kit vision-common telemetry logger stand-in under its shrunk name: i = last log time per event,
 * e = library version, g = library name. Its events are not sent.
 */
public final class ra_2 {
    public final HashMap i = new HashMap<>();
    public final Task e;
    public final String g;

    public ra_2(String libraryName) {
        this.g = libraryName;
        this.e = Tasks.forResult(LibraryVersion.getInstance().getVersion(libraryName));
    }
}
