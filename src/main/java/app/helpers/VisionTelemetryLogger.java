package app.helpers;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

/**
 * ML Kit vision-common telemetry logger: the last log time per event, the library version and the
 * library name. Its events are not sent.
 */
public final class VisionTelemetryLogger {
    public final HashMap lastLogTimes = new HashMap<>();
    public final Task versionTask;
    public final String libraryName;

    public VisionTelemetryLogger(String libraryName) {
        this.libraryName = libraryName;
        this.versionTask = Tasks.forResult(LibraryVersion.getInstance().getVersion(libraryName));
    }
}
