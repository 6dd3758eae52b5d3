/*
 * Gathers version information for a named ML Kit module. The constructor records the app's package
 * name and version name, starts two version lookups through TelemetryTaskExecutor, and asks
 * DynamiteModule for the installed version of the matching optional module. The results live in
 * final fields, with the two lookups held as Play services Tasks.
 */
package app.helpers;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import app.maas.wire.ConfigHolder;
import telemetry.AppVersion;
import telemetry.LibraryVersionTask;
import telemetry.LocalVersionTask;
import telemetry.TelemetryTaskExecutor;
import java.util.HashMap;

public final class BarcodeModule {

    public static ConfigHolder sharedConfig;
    /**
     * Fixed lookup from optional module name to dynamite module id, shared by every instance.
     */
    public static final KeyValueMap optionalModules;

    public final String moduleName;
    public final HashMap metadata = new HashMap<>();
    public final com.google.android.gms.tasks.Task localVersion;
    public final com.google.android.gms.tasks.Task remoteVersion;
    public final EventSink sink;
    public final SharedPrefManager registry;
    public final int dynamiteVersion;
    public final String packageName;
    public final String versionTag;

    static {
        // optional module name followed by its dynamite module id
        Object[] modules = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        optionalModules = new KeyValueMap(modules);
    }

    public BarcodeModule(Context context, SharedPrefManager registry, CompositeEventSink compositeEventSink, String moduleName) {
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.versionTag = AppVersion.versionName(context);
        this.registry = registry;
        this.sink = compositeEventSink;
        Bootstrap.ensureInitialized();
        this.moduleName = moduleName;
        TelemetryTaskExecutor remoteExecutor = TelemetryTaskExecutor.getInstance();
        // this is handed to the task after packageName, versionTag, registry, sink and moduleName
        // are set, but before dynamiteVersion is assigned.
        LibraryVersionTask remoteTask = new LibraryVersionTask(2, this);
        // A getClass() call like this one throws NullPointerException at once if the value is
        // null, so nothing is scheduled on a null receiver.
        remoteExecutor.getClass();
        this.remoteVersion = TelemetryTaskExecutor.scheduleCallable(remoteTask);
        TelemetryTaskExecutor localExecutor = TelemetryTaskExecutor.getInstance();
        registry.getClass();
        LocalVersionTask localTask = new LocalVersionTask(registry, 2);
        localExecutor.getClass();
        this.localVersion = TelemetryTaskExecutor.scheduleCallable(localTask);
        KeyValueMap modules = BarcodeModule.optionalModules;
        // -1 when no optional module is known under this name
        this.dynamiteVersion = modules.containsKey(moduleName) ? DynamiteModule.getRemoteVersion(context, (String) modules.get(moduleName)) : -1;
    }
}
