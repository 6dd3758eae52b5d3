/*
 * Sets up QR scanning from the camera: it builds an ML Kit scanner limited to QR codes, wraps it
 * in a BarcodeAnalyzer with the caller's result listener and scan callback, and registers a
 * LifecycleCleaner on the activity. bindCamera binds the camera once the provider future
 * completes, and updateTorch switches the torch of whatever Camera is stored in cameraController.
 */
package app.config;

import androidx.activity.ComponentActivity;
import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import camera.BindCameraRunnable;

public final class QrScannerController {
    public final ComponentActivity activity;
    public final PreviewView previewView;
    public final Function0<Unit> scanCallback;
    public final ExecutorService executor;
    public final BarcodeScanner scanner;
    public final BarcodeAnalyzer analyzer;
    /**
     * Null until a bound camera is assigned; updateTorch does nothing while it is null.
     */
    public Camera cameraController;
    /**
     * Starts false; updateTorch only reads it and never writes it.
     */
    public final MutableLiveData<Boolean> flashState;

    /**
     * resultListener goes to the analyzer and is not kept here.
     */
    public QrScannerController(FragmentActivity activity, PreviewView previewView, Function1 resultListener, Function0 scanCallback, boolean analyzerFlag) {
        this.activity = activity;
        this.previewView = previewView;
        this.scanCallback = scanCallback;
        this.executor = Executors.newSingleThreadExecutor();
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
        this.scanner = BarcodeScanning.getClient(options);
        this.analyzer = new BarcodeAnalyzer(scanner, resultListener, scanCallback, previewView, analyzerFlag);
        this.flashState = new MutableLiveData<>(Boolean.FALSE);
        activity.getLifecycle().addObserver(new LifecycleCleaner(this));
    }

    public final void bindCamera() {
        // the camera provider is initialized only once; later calls reuse its future
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this.activity);
        // The runnable runs when the future completes, on the main executor, so binding happens on
        // the UI thread.
        providerFuture.addListener(new BindCameraRunnable(21, this, providerFuture), ContextCompat.getMainExecutor(this.activity));
    }

    public final void updateTorch() {
        Camera camera = this.cameraController;
        if (camera == null) {
            return;
        }
        Boolean flashOn = this.flashState.getValue();
        // Sets the torch to the opposite of the stored state: null or false turns it on, true
        // turns it off.
        camera.getCameraControl().enableTorch(!(flashOn == null ? Boolean.FALSE : flashOn).booleanValue());
    }
}
