/*
 * Stand-in for ML Kit's barcode engine: ML Kit's public BarcodeScanner, reading QR codes with ZXing
 * (com.google.zxing:core). Luminance comes from the InputImage's YUV_420_888 Y plane (or its bitmap);
 * the result is ML Kit's Barcode with the text, the raw bytes and the four corners of the symbol in
 * image coordinates (top-left, top-right, bottom-right, bottom-left). No code in the frame: empty list.
 */
package stubs.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.detector.Detector;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class ZxingBarcodeScanner implements BarcodeScanner {

    /**
     * Returns a task that is already complete, holding at most one QR code, while ML Kit's scanner
     * finishes in the background and can report several barcodes of many formats in one frame.
     */
    @Override
    public Task<List<Barcode>> process(InputImage image) {
        try {
            return Tasks.forResult(read(luminance(image)));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static LuminanceSource luminance(InputImage image) {
        Image media = image.getMediaImage();
        if (media != null) {
            Image.Plane y = media.getPlanes()[0];
            int w = media.getWidth();
            int h = media.getHeight();
            byte[] data = new byte[w * h];
            ByteBuffer buffer = y.getBuffer().duplicate();
            for (int row = 0; row < h; row++) {
                for (int col = 0; col < w; col++) {
                    data[row * w + col] = buffer.get(row * y.getRowStride() + col * y.getPixelStride());
                }
            }
            return new PlanarYUVLuminanceSource(data, w, h, 0, 0, w, h, false);
        }
        Bitmap bitmap = image.getBitmapInternal();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    private static List<Barcode> read(LuminanceSource source) {
        try {
            DetectorResult detected = new Detector(new BinaryBitmap(new HybridBinarizer(source)).getBlackMatrix()).detect();
            DecoderResult decoded = new Decoder().decode(detected.getBits());
            // Finder pattern centres (bottom-left, top-left, top-right) lie 3.5 modules inside the corners.
            ResultPoint[] p = detected.getPoints();
            float dimension = detected.getBits().getWidth();
            float ux = (p[2].getX() - p[1].getX()) / (dimension - 7);
            float uy = (p[2].getY() - p[1].getY()) / (dimension - 7);
            float vx = (p[0].getX() - p[1].getX()) / (dimension - 7);
            float vy = (p[0].getY() - p[1].getY()) / (dimension - 7);
            float ox = p[1].getX() - 3.5f * (ux + vx);
            float oy = p[1].getY() - 3.5f * (uy + vy);
            Point[] corners = {
                    new Point(Math.round(ox), Math.round(oy)),
                    new Point(Math.round(ox + dimension * ux), Math.round(oy + dimension * uy)),
                    new Point(Math.round(ox + dimension * (ux + vx)), Math.round(oy + dimension * (uy + vy))),
                    new Point(Math.round(ox + dimension * vx), Math.round(oy + dimension * vy)),
            };
            byte[] raw = rawBytes(decoded);
            return Collections.singletonList(new Barcode(new Source(decoded.getText(), raw, corners)));
        } catch (ReaderException e) {
            return Collections.emptyList();
        }
    }

    private static byte[] rawBytes(DecoderResult decoded) {
        List<byte[]> segments = decoded.getByteSegments();
        if (segments == null) {
            return decoded.getText().getBytes(StandardCharsets.UTF_8);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] segment : segments) {
            out.write(segment, 0, segment.length);
        }
        return out.toByteArray();
    }

    /**
     * An MlImage is refused here, while ML Kit's scanner accepts and scans one.
     */
    @Override
    public Task<List<Barcode>> process(MlImage image) {
        throw new UnsupportedOperationException("MlImage");
    }

    @Override
    public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
        return process(InputImage.fromBitmap(bitmap, rotationDegrees));
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees) {
        return process(InputImage.fromMediaImage(image, rotationDegrees));
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
        return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
    }

    @Override
    public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        return process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format));
    }

    @Override
    public int getDetectorType() {
        return TYPE_BARCODE_SCANNING;
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    @Override
    public void close() {
    }

    /** One decoded QR code as ML Kit's Barcode reads it. */
    private static final class Source implements BarcodeSource {
        private final String text;
        private final byte[] raw;
        private final Point[] corners;

        Source(String text, byte[] raw, Point[] corners) {
            this.text = text;
            this.raw = raw;
            this.corners = corners;
        }

        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        /**
         * Every result is typed as plain text and the structured getters below all give null, even
         * for a URL or Wi-Fi payload, which ML Kit parses into its own value type and fields.
         */
        @Override public int getValueType() { return Barcode.TYPE_TEXT; }
        @Override public Rect getBoundingBox() {
            Rect box = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
            for (Point c : corners) {
                box.union(c.x, c.y);
            }
            return box;
        }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return text; }
        @Override public String getRawValue() { return text; }
        @Override public byte[] getRawBytes() { return raw; }
        @Override public Point[] getCornerPoints() { return corners; }
    }
}
