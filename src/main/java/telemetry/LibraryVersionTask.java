/*
 * Callable that looks up a module's version string through Play services' LibraryVersion.
 */
package telemetry;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

import app.helpers.BarcodeModule;

/** Telemetry task: the library version of a BarcodeModule's module. */
public final class LibraryVersionTask implements Callable<String> {
    public final int kind;
    public final Object owner;

    public LibraryVersionTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public String call() {
        // owner must be a BarcodeModule or the cast throws ClassCastException; its moduleName is
        // the lookup key.
        return LibraryVersion.getInstance().getVersion(((BarcodeModule) owner).moduleName);
    }
}
