/*
 * Failure listener for a BarcodeAnalyzer scanner task. It closes the frame being scanned, then
 * runs the analyzer's failureListener; the exception is only null-checked and not passed on.
 */
package app.config;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class FailureCallback implements OnFailureListener {
    public final ImageProxy imageProxy;
    public final BarcodeAnalyzer owner;

    public FailureCallback(ImageProxy imageProxy, BarcodeAnalyzer owner) {
        this.imageProxy = imageProxy;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        ImageProxy imageProxy = this.imageProxy;
        Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");
        BarcodeAnalyzer owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(e, "it");
        imageProxy.close();
        owner.failureListener.invoke();
    }
}
