/*
 * Turns each CameraX analysis frame into an ML Kit InputImage, sends a throttled image telemetry
 * event, and passes the frame to the barcode scanner. The scanner task fans out to three
 * listeners. ResultCallback (kind 0) calls onBarcodesDetected, FailureCallback closes the frame
 * and calls failureListener, and ListenerAdapter (kind 0) closes the frame on completion.
 * onBarcodesDetected maps the first barcode's corners from the frame's crop rectangle into
 * PreviewView coordinates. It reports the value only when every corner lies inside scanRegion.
 * Every path must close the frame so the camera keeps delivering new ones.
 */
package app.config;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;
import android.os.SystemClock;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import telemetry.ImageInfoBuilder;
import telemetry.TelemetryExecutor;
import telemetry.TelemetryLoggers;

import app.maas.wire.TelemetrySendTask;

import app.helpers.ImageFrame;
import app.helpers.LoggingOptions;
import app.helpers.RequestBody;
import app.helpers.TelemetryEventBuilder;
import app.helpers.TelemetryEventName;
import app.helpers.TelemetryImageFormat;
import app.helpers.TelemetryImageSource;
import app.helpers.VisionTelemetry;
import app.helpers.VisionTelemetryLogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Each frame goes to process, and the returned task carries the result back through the
     * listeners registered in analyze.
     */
    public final BarcodeScanner scanner;
    /**
     * Receives the first barcode's raw value; when rawValueEnabled is set it also receives the raw
     * bytes in Base64, so it can be called twice for one frame.
     */
    public final Function1<String, Unit> barcodeListener;
    /**
     * Called with no arguments after a scanner failure, once FailureCallback has closed the frame.
     */
    public final Function0<Unit> failureListener;
    /**
     * Its current width and height define the target rectangle that detected corner points are
     * mapped into.
     */
    public final PreviewView previewView;
    /**
     * When true, a barcode's raw bytes are also delivered, Base64-encoded with the standard
     * java.util.Base64 encoder.
     */
    public final boolean rawValueEnabled;
    /**
     * Rectangle in PreviewView pixel coordinates and mutable after construction; while it is null,
     * no barcode is ever reported.
     */
    public Rect scanRegion;

    public BarcodeAnalyzer(BarcodeScanner scanner, Function1 barcodeListener, Function0 failureListener, PreviewView previewView, boolean rawValueEnabled) {
        this.scanner = scanner;
        this.barcodeListener = barcodeListener;
        this.failureListener = failureListener;
        this.previewView = previewView;
        this.rawValueEnabled = rawValueEnabled;
    }

    /**
     * Called once per frame. A frame with no underlying Image is closed immediately; otherwise
     * closing is left to the scanner task's listeners.
     */
    @Override
    public final void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image != null) {
            // Start of the telemetry runtime, which covers InputImage construction and the logger
            // lookup but not barcode detection.
            long beginTimeMs = SystemClock.elapsedRealtime();
            // Any format other than JPEG and YUV_420_888 fails this check.
            Preconditions.checkArgument(image.getFormat() == ImageFormat.JPEG || image.getFormat() == ImageFormat.YUV_420_888, "Only JPEG and YUV_420_888 are supported now");
            Image.Plane[] planes = image.getPlanes();
            InputImage inputImage;
            int bytes;
            if (image.getFormat() == ImageFormat.JPEG) {
                // For JPEG the telemetry byte count is the compressed size, which is the limit of
                // the single plane's buffer.
                bytes = image.getPlanes()[0].getBuffer().limit();
                Preconditions.checkArgument(image.getFormat() == ImageFormat.JPEG, "Only JPEG is supported now");
                Image.Plane[] jpegPlanes = image.getPlanes();
                if (jpegPlanes == null || jpegPlanes.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = jpegPlanes[0].getBuffer();
                ((Buffer) buffer).rewind();
                int remaining = buffer.remaining();
                byte[] jpegBytes = new byte[remaining];
                buffer.get(jpegBytes);
                // decodeByteArray returns null for bytes it cannot decode, and then the getWidth
                // call below throws.
                Bitmap decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, remaining);
                Bitmap bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight());
                // Rotation 0 is passed, so the scanner sees the bitmap as stored and reports
                // corner points in the frame's own pixel coordinates.
                inputImage = InputImage.fromBitmap(bitmap, 0);
            } else {
                // Rewinds every plane so the scanner reads each buffer from its start; planes
                // whose buffer is null are skipped.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        ((Buffer) plane.getBuffer()).rewind();
                    }
                }
                int imageWidth = image.getWidth();
                int imageHeight = image.getHeight();
                inputImage = InputImage.fromMediaImage(image, 0);
                // Estimated size of a 4:2:0 frame: the luma plane plus half as much again for
                // chroma. For example, a luma limit of 307200 gives 307200 * 3 / 2 = 460800.
                bytes = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
            }
            int format = image.getFormat();
            int height = image.getHeight();
            int width = image.getWidth();

            Class<VisionTelemetry> lock = VisionTelemetry.class;
            VisionTelemetryLogger logger;
            // The logger factory is created and looked up under the VisionTelemetry class lock, so
            // concurrent frames share one lazily created instance.
            synchronized (lock) {
                byte setProperties = (byte) ((byte) 1 | 2);
                if (setProperties != 3) {
                    StringBuilder missing = new StringBuilder();
                    if ((setProperties & 1) == 0) {
                        missing.append(" enableFirelog");
                    }
                    if ((setProperties & 2) == 0) {
                        missing.append(" firelogEventType");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                }
                LoggingOptions loggingOptions = new LoggingOptions("vision-common", true, 1);
                synchronized (lock) {
                    if (VisionTelemetry.loggerFactory == null) {
                        VisionTelemetry.loggerFactory = new TelemetryLoggers(2);
                    }
                    logger = (VisionTelemetryLogger) VisionTelemetry.loggerFactory.get(loggingOptions);
                }
            }
            long runtimeMs = SystemClock.elapsedRealtime() - beginTimeMs;
            TelemetryEventName eventType = TelemetryEventName.INPUT_IMAGE_CONSTRUCTION;
            long now = SystemClock.elapsedRealtime();
            HashMap lastLogTimes = logger.lastLogTimes;
            // Log the image construction event at most once every 30 seconds
            if (lastLogTimes.get(eventType) == null || now - (Long) lastLogTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
                // The time is stored before the event is built and sent, so a send that fails
                // still starts a new 30-second window.
                lastLogTimes.put(eventType, now);
                ImageInfoBuilder imageInfoBuilder = new ImageInfoBuilder();
                // Maps the Android format constant to the telemetry enum. -1 becomes BITMAP, and
                // JPEG is not in the chain, so a JPEG frame is reported as UNKNOWN_FORMAT.
                imageInfoBuilder.b = format != -1
                        ? format != ImageFormat.YUV_420_888
                        ? format != ImageFormat.YV12
                        ? format != ImageFormat.NV16 ? format != ImageFormat.NV21 ? TelemetryImageFormat.UNKNOWN_FORMAT : TelemetryImageFormat.NV21 : TelemetryImageFormat.NV16 : TelemetryImageFormat.YV12
                        : TelemetryImageFormat.YUV_420_888 : TelemetryImageFormat.BITMAP;
                imageInfoBuilder.g = TelemetryImageSource.ANDROID_MEDIA_IMAGE;
                // Masking with 0x7FFFFFFF clears the sign bit so each size field is non-negative;
                // for example, -1 would become 2147483647.
                imageInfoBuilder.c = Integer.valueOf(bytes).intValue() & 0x7FFFFFFF;
                imageInfoBuilder.e = Integer.valueOf(height).intValue() & 0x7FFFFFFF;
                imageInfoBuilder.d = Integer.valueOf(width).intValue() & 0x7FFFFFFF;
                imageInfoBuilder.a = Long.valueOf(runtimeMs) & 0x7FFFFFFFFFFFFFFFL;
                imageInfoBuilder.f = Integer.valueOf(0).intValue() & 0x7FFFFFFF;
                ImageFrame imageInfo = new ImageFrame(imageInfoBuilder);
                TelemetryEventBuilder eventBuilder = new TelemetryEventBuilder();
                eventBuilder.imageInfo = imageInfo;
                RequestBody event = new RequestBody(eventBuilder);
                Task versionTask = logger.versionTask;
                // Uses the version the logger resolved asynchronously if that task has succeeded;
                // otherwise it looks the version up by library name.
                String version = versionTask.isSuccessful() ? (String) versionTask.getResult() : LibraryVersion.getInstance().getVersion(logger.libraryName);
                // The send runs on the telemetry executor, so the analysis thread does not wait
                // for it.
                TelemetryExecutor.INSTANCE.execute(new TelemetrySendTask(logger, event, eventType, version, 1));
            }
            // Detection is asynchronous: analyze returns at once, and the frame stays open until a
            // listener closes it.
            Task task = this.scanner.process(inputImage);
            // Kind 0 routes the result list, together with this frame, to onBarcodesDetected.
            ResultCallback successListener = new ResultCallback(0, this, imageProxy);
            FailureCallback failureListener = new FailureCallback(imageProxy, this);
            // Kind 0 with the frame as owner; onComplete closes the frame whether the task
            // succeeded or failed.
            ListenerAdapter completeListener = new ListenerAdapter(0, imageProxy);
            Executor mainThread = TaskExecutors.MAIN_THREAD;
            // Success and failure listeners run on the main thread. The completion listener that closes
            // the frame is added without an executor.
            task.addOnSuccessListener(mainThread, successListener);
            task.addOnFailureListener(mainThread, failureListener);
            task.addOnCompleteListener(completeListener);
        } else {
            // There is no Image behind the proxy, so it is closed right away to let the next frame
            // arrive.
            imageProxy.close();
        }
    }

    /**
     * Success handler for the scanner task. Only the first barcode in the list is examined, and an
     * empty list does nothing.
     */
    static void onBarcodesDetected(BarcodeAnalyzer analyzer, ImageProxy imageProxy, List barcodes) {
        Intrinsics.checkNotNullParameter(analyzer, "this$0");
        Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");
        if (barcodes.size() > 0) {
            Object first = barcodes.get(0);
            Intrinsics.checkNotNullExpressionValue(first, "it[0]");
            Barcode barcode = (Barcode) first;
            // The crop rectangle's four corners, clockwise from top-left, form the source
            // quadrilateral in frame pixels.
            Rect cropRect = imageProxy.getCropRect();
            Intrinsics.checkNotNullExpressionValue(cropRect, "imageProxy.cropRect");
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            Matrix imageToPreviewMatrix = new Matrix();
            float[] srcPoints = {cropRect.left, cropRect.top, cropRect.right, cropRect.top, cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
            View previewView = analyzer.previewView;
            // Target quadrilateral: the preview view's corners in the same clockwise order, in
            // view pixels.
            float[] dstPoints = {0.0f, 0.0f, previewView.getWidth(), 0.0f, previewView.getWidth(), previewView.getHeight(), 0.0f, previewView.getHeight()};
            // Rotate the destination corners by the image rotation (two coordinates per 90 degrees)
            int shift = rotationDegrees / 90 * 2;
            // Example: 90 degrees gives shift 2, so dst[0..1] becomes (width, 0) and the crop's
            // top-left maps to the preview's top-right. 270 gives shift 6, which maps it to (0,
            // height). The clone keeps the unrotated values while dstPoints is overwritten.
            float[] unrotated = dstPoints.clone();
            for (int i = 0; i < 8; i++) {
                dstPoints[i] = unrotated[(i + shift) % 8];
            }
            // Four point pairs define a full perspective mapping from frame pixels to preview
            // pixels.
            imageToPreviewMatrix.setPolyToPoly(srcPoints, 0, dstPoints, 0, 4);
            Point[] corners = barcode.getCornerPoints();
            // Throws if ML Kit returns no corner points for the barcode.
            Intrinsics.checkNotNull(corners);
            ArrayList<Point> convertedCorners = new ArrayList<>(corners.length);
            for (Point corner : corners) {
                float[] points = {corner.x, corner.y};
                imageToPreviewMatrix.mapPoints(points);
                // The int cast truncates mapped coordinates toward zero.
                convertedCorners.add(new Point((int) points[0], (int) points[1]));
            }
            Rect scanRegion = analyzer.scanRegion;
            boolean insideScanRegion;
            // Every corner must pass Rect.contains, which includes the left and top edges but
            // excludes the right and bottom; one corner outside rejects the barcode.
            if (scanRegion != null) {
                insideScanRegion = true;
                for (Point point : convertedCorners) {
                    if (!scanRegion.contains(point.x, point.y)) {
                        insideScanRegion = false;
                        break;
                    }
                }
            } else {
                insideScanRegion = false;
            }
            if (insideScanRegion) {
                String str = ((Barcode) barcodes.get(0)).getRawValue();
                Function1<String, Unit> listener = analyzer.barcodeListener;
                // A barcode with no string value skips this call but may still deliver its bytes
                // below.
                if (str != null) {
                    listener.invoke(str);
                }
                if (analyzer.rawValueEnabled) {
                    byte[] byteArray = ((Barcode) barcodes.get(0)).getRawBytes();
                    byte[] copy;
                    if (byteArray != null) {
                        // The bytes are copied before encoding; a barcode with no raw bytes sends
                        // nothing extra.
                        copy = Arrays.copyOf(byteArray, byteArray.length);
                    } else {
                        copy = null;
                    }
                    if (copy != null) {
                        // Standard Base64 with padding and no line breaks; for example, bytes 0x01
                        // 0x02 encode to "AQI=".
                        String b64 = Base64.getEncoder().encodeToString(copy);
                        Intrinsics.checkNotNullExpressionValue(b64, "b64");
                        listener.invoke(b64);
                    }
                }
            }
        }
    }
}
