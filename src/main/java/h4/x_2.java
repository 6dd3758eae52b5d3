package h4;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

import app.helpers.BarcodeModule;

/** Telemetry task (shrunk name): the library version of a BarcodeModule's module. */
public final class x_2 implements Callable<String> {
    public final int a;
    public final Object b;

    public x_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public String call() {
        return LibraryVersion.getInstance().getVersion(((BarcodeModule) b).moduleName);
    }
}
