package app.config;

import a8.n_2;

import androidx.activity.ComponentActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import app.maas.wire.rf;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import n.f0_2;
import n.i_2;

import t.t_2;

/**
 * Ties the camera preview, the QR analyzer and the torch to one activity's lifecycle.
 */
public final class QrScannerController {
    public final ComponentActivity activity;
    public final PreviewView previewView;
    public final Function0<Unit> scanCallback;
    public final ExecutorService executor;
    public final BarcodeScannerImpl scanner;
    public final BarcodeAnalyzer analyzer;
    public Camera cameraController;
    public final MutableLiveData<Boolean> flashState;

    public QrScannerController(FragmentActivity activity, PreviewView previewView, Function1 resultListener, Function0 scanCallback, boolean analyzerFlag) {
        this.activity = activity;
        this.previewView = previewView;
        this.scanCallback = scanCallback;
        // A single thread runs the analysis, so frames are handled one at a time and in order.
        this.executor = Executors.newSingleThreadExecutor();
        // 256 selects QR codes only
        n8.b_2 options = new n8.b_2(256);
        r8.b_2 scannerFactory = MlKitContext.getInstance().get(r8.b_2.class);
        this.scanner = new BarcodeScannerImpl(options, (r8.e_2) scannerFactory.a.b(options), (Executor) scannerFactory.b.a.get(),
                rf.a0(r8.a_2.c() ? "barcode-scanning" : "play-services-mlkit-barcode-scanning"));
        this.analyzer = new BarcodeAnalyzer(scanner, resultListener, scanCallback, previewView, analyzerFlag);
        this.flashState = new MutableLiveData<>(Boolean.FALSE);
        // The observer is registered last so that it sees a fully built controller with scanner
        // and analyzer in place.
        activity.o.a(new ScannerLifecycleObserver(this));
    }

    public final void bindCamera() {
        ComponentActivity activity = this.activity;
        ProcessCameraProvider provider = ProcessCameraProvider.f;
        // the camera provider is initialized only once; later calls reuse its future
        ListenableFuture initFuture;
        // Reading and storing the shared init future under the provider's lock stops two callers
        // from each starting an initialization.
        synchronized (provider.a) {
            initFuture = provider.b;
            if (initFuture == null) {
                t_2 initTask = new t_2(activity);
                initFuture = CallbackToFutureAdapter.getFuture(new f0_2(2, provider, initTask));
                provider.b = initFuture;
            }
        }
        ListenableFuture providerFuture = Futures.transform(initFuture, new n_2(15, activity), rf.m());
        // The listener runs on the main thread, since binding use cases to the activity's
        // lifecycle must happen there.
        providerFuture.addListener(new i_2(21, this, providerFuture), ContextCompat.getMainExecutor(this.activity));
    }

    public final void updateTorch() {
        Camera camera = this.cameraController;
        // Before the camera is bound there is nothing to toggle, so the call is ignored.
        if (camera == null) {
            return;
        }
        Boolean flashOn = this.flashState.getValue();
        // The torch is set to the opposite of flashState, so each call toggles it; a null state
        // counts as off. flashState itself is not updated here.
        camera.getCameraControl().enableTorch(!(flashOn == null ? Boolean.FALSE : flashOn).booleanValue());
    }
}
