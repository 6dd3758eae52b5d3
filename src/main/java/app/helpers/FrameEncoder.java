/*
 * Encodes an ImageFrame by writing its seven values through the e_2 context, each paired with its
 * own c_2 descriptor. The static initializer builds one descriptor per value from the property
 * name and a Tag property map. That map holds a FieldSpec whose number runs from 1 for durationMs
 * to 7 for rotationDegrees, all with default integer encoding. The a method then passes the
 * descriptors to ctx.e in the same numeric order.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import java.io.IOException;
import l7.c_2;
import l7.d;
import l7.e_2;

public final class FrameEncoder implements d {
    public static final FrameEncoder INSTANCE = new FrameEncoder();
    /**
     * Each descriptor is assigned exactly once in the static block below.
     */
    public static final c_2 durationDescriptor;
    public static final c_2 imageByteSizeDescriptor;
    public static final c_2 imageFormatDescriptor;
    public static final c_2 imageHeightDescriptor;
    public static final c_2 imageSourceDescriptor;
    public static final c_2 imageWidthDescriptor;
    public static final c_2 rotationDescriptor;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        durationDescriptor = new c_2("durationMs", util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(1, encoding))));
        imageSourceDescriptor = new c_2("imageSource", util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(2, encoding))));
        imageFormatDescriptor = new c_2("imageFormat", util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(3, encoding))));
        imageByteSizeDescriptor = new c_2("imageByteSize", util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(4, encoding))));
        imageWidthDescriptor = new c_2("imageWidth", util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(5, encoding))));
        imageHeightDescriptor = new c_2("imageHeight", util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(6, encoding))));
        rotationDescriptor = new c_2("rotationDegrees", util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(Tag.class, new FieldSpec(7, encoding))));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Any value that is not an ImageFrame fails here with ClassCastException before anything
        // is written.
        ImageFrame frame = (ImageFrame) value;
        e_2 ctx = (e_2) context;
        // Writes go in field-number order, 1 through 7.
        ctx.e(durationDescriptor, frame.durationMs);
        ctx.e(imageSourceDescriptor, frame.imageSource);
        ctx.e(imageFormatDescriptor, frame.imageFormat);
        ctx.e(imageByteSizeDescriptor, frame.imageByteSize);
        ctx.e(imageWidthDescriptor, frame.imageWidth);
        ctx.e(imageHeightDescriptor, frame.imageHeight);
        ctx.e(rotationDescriptor, frame.rotationDegrees);
    }
}
