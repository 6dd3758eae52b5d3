package camera;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import app.config.ListenerAdapter;
import app.config.QrScannerController;

/**
 * Runs on the main thread once CameraX's camera provider is ready (kind 21, the only kind the project
 * creates): binds the preview and the QR analysis to the activity's lifecycle with the back camera and
 * mirrors the torch state into the controller.
 */
public final class BindCameraRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public BindCameraRunnable(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void run() {
        QrScannerController controller = (QrScannerController) this.owner;
        try {
            ProcessCameraProvider provider = (ProcessCameraProvider) ((ListenableFuture) this.extra).get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(controller.previewView.getSurfaceProvider());
            ImageAnalysis analysis = new ImageAnalysis.Builder().build();
            analysis.setAnalyzer(controller.executor, controller.analyzer);
            provider.unbindAll();
            controller.cameraController = provider.bindToLifecycle(controller.activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
            controller.cameraController.getCameraInfo().getTorchState().observe(controller.activity, new ListenerAdapter(1, controller));
        } catch (Exception e) {
            // No camera (or CameraX could not start): the reader stays open without frames.
            Log.e("QrScannerController", "camera binding failed", e);
        }
    }
}
