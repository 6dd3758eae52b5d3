package app.config;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle observer that frees a QrScannerController's resources when the owner is destroyed by
 * shutting down its executor and closing its barcode scanner. Every other lifecycle event is
 * ignored.
 */
public final class LifecycleCleaner implements LifecycleEventObserver {
    public final QrScannerController owner;

    public LifecycleCleaner(QrScannerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        QrScannerController controller = this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        if (event == Lifecycle.Event.ON_DESTROY) {
            controller.executor.shutdown();
            controller.scanner.close();
        }
    }
}
