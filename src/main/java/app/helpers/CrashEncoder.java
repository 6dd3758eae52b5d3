/*
 * Shared encoder for CrashRecord values with no instance state. Its static initializer numbers
 * four protobuf fields, and its a method casts its arguments to CrashRecord and l7.e_2.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class CrashEncoder implements l7.d {

    public static final CrashEncoder INSTANCE = new CrashEncoder();

    static {
        Class<Tag> field1Tag = Tag.class;
        Class<Tag> field2Tag = Tag.class;
        Class<Tag> field3Tag = Tag.class;
        Class<Tag> field4Tag = Tag.class;
        IntEncoding defaultOption = IntEncoding.DEFAULT;
        // Built from the inside out: field 1 comes from FieldSpec, then 2, 3 and 4 are added in
        // ascending order, all with IntEncoding.DEFAULT.
        util.PropertyMaps.unmodifiableCopy(v0_2.g(field4Tag,
                t0_2.i(v0_2.g(field3Tag,
                t0_2.i(v0_2.g(field2Tag,
                t0_2.i(v0_2.g(field1Tag, new FieldSpec(1, defaultOption)), 2, defaultOption)), 3, defaultOption)), 4,
                defaultOption)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        CrashRecord record = (CrashRecord) obj;
        l7.e_2 objectEncoderContext = (l7.e_2) obj2;
        throw null;
    }
}
