/*
 * Shared encoder for ScreenRecord values with no instance state. The static initializer numbers
 * three protobuf fields before passing them to util.PropertyMaps.unmodifiableCopy.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ScreenEncoder implements l7.d {

    public static final ScreenEncoder INSTANCE = new ScreenEncoder();

    static {
        Class<Tag> field1Tag = Tag.class;
        Class<Tag> field2Tag = Tag.class;
        Class<Tag> field3Tag = Tag.class;
        IntEncoding defaultOption = IntEncoding.DEFAULT;
        // Field 1 is created by FieldSpec first, then numbers 2 and 3 are added around it in
        // ascending order, each with IntEncoding.DEFAULT.
        util.PropertyMaps.unmodifiableCopy(v0_2.g(field3Tag,
                t0_2.i(v0_2.g(field2Tag,
                t0_2.i(v0_2.g(field1Tag, new FieldSpec(1, defaultOption)), 2, defaultOption)), 3, defaultOption)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        ScreenRecord record = (ScreenRecord) obj;
        l7.e_2 objectEncoderContext = (l7.e_2) obj2;
        throw null;
    }
}
