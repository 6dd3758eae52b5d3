/*
 * Stand-in for the camera (there is none on the test JVM): turns an image file into the frame CameraX
 * would hand the app's ImageAnalysis.Analyzer, a YUV_420_888 ImageProxy whose Y plane holds the
 * picture's luminance (chroma neutral), rotation 0, crop rect = whole frame.
 */
package stubs.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.imageio.ImageIO;

public final class ImageFileCamera {
    private ImageFileCamera() {
    }

    /** One camera frame showing the picture in the file. */
    public static Frame frame(File imageFile) throws IOException {
        BufferedImage picture = ImageIO.read(imageFile);
        int w = picture.getWidth();
        int h = picture.getHeight();
        byte[] y = new byte[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int rgb = picture.getRGB(col, row);
                int luma = (299 * ((rgb >> 16) & 0xff) + 587 * ((rgb >> 8) & 0xff) + 114 * (rgb & 0xff)) / 1000;
                y[row * w + col] = (byte) luma;
            }
        }
        byte[] chroma = new byte[((w + 1) / 2) * ((h + 1) / 2)];
        Arrays.fill(chroma, (byte) 128);
        Plane[] planes = {new Plane(y, w), new Plane(chroma.clone(), (w + 1) / 2), new Plane(chroma, (w + 1) / 2)};
        return new Frame(new YuvImage(w, h, planes));
    }

    private static final class Plane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        Plane(byte[] data, int rowStride) {
            this.buffer = ByteBuffer.wrap(data);
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }

    private static final class YuvImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        YuvImage(int width, int height, Plane[] planes) {
            this.width = width;
            this.height = height;
            this.planes = planes;
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Image.Plane[] getPlanes() { return planes; }
        @Override public void close() { }
    }

    /** The frame as CameraX hands it over; closed by the analyzer once the scan is done. */
    public static final class Frame implements ImageProxy, ImageInfo {
        private final YuvImage image;
        private Rect cropRect;
        public boolean closed;

        Frame(YuvImage image) {
            this.image = image;
            this.cropRect = new Rect(0, 0, image.getWidth(), image.getHeight());
        }

        /**
         * Only records the call; a CameraX frame's close hands its buffer back to the camera,
         * while nothing is released here.
         */
        @Override public void close() { closed = true; }
        @Override public Rect getCropRect() { return cropRect; }
        @Override public void setCropRect(Rect rect) { cropRect = rect; }
        @Override public int getFormat() { return image.getFormat(); }
        @Override public int getHeight() { return image.getHeight(); }
        @Override public int getWidth() { return image.getWidth(); }
        /**
         * Throws, while a CameraX ImageProxy returns its planes; here the pixels can be read only
         * through getImage().
         */
        @Override public PlaneProxy[] getPlanes() { throw new UnsupportedOperationException("PlaneProxy"); }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public Image getImage() { return image; }
        @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
        /**
         * Always 0, where a CameraX frame carries the capture time; the tag bundle is also empty
         * and populateExifData adds nothing.
         */
        @Override public long getTimestamp() { return 0; }
        @Override public int getRotationDegrees() { return 0; }
        @Override public void populateExifData(ExifData.Builder builder) { }
    }
}
