/*
 * Shared encoder for SessionRecord values with no instance state. Its static initializer numbers
 * five protobuf fields and passes them to util.PropertyMaps.unmodifiableCopy.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class SessionRecordEncoder implements l7.d {

    public static final SessionRecordEncoder INSTANCE = new SessionRecordEncoder();

    static {
        // All five locals hold the same Tag.class; only the number paired with each one differs.
        Class<Tag> field1Tag = Tag.class;
        Class<Tag> field2Tag = Tag.class;
        Class<Tag> field3Tag = Tag.class;
        Class<Tag> field4Tag = Tag.class;
        Class<Tag> field5Tag = Tag.class;
        IntEncoding defaultOption = IntEncoding.DEFAULT;
        // Built from the inside out: FieldSpec makes field 1, then numbers 2 to 5 wrap it in
        // ascending order, each with IntEncoding.DEFAULT.
        util.PropertyMaps.unmodifiableCopy(v0_2.g(field5Tag,
                t0_2.i(v0_2.g(field4Tag,
                t0_2.i(v0_2.g(field3Tag,
                t0_2.i(v0_2.g(field2Tag,
                t0_2.i(v0_2.g(field1Tag, new FieldSpec(1, defaultOption)), 2, defaultOption)), 3, defaultOption)), 4,
                defaultOption)), 5, defaultOption)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        SessionRecord record = (SessionRecord) obj;
        l7.e_2 objectEncoderContext = (l7.e_2) obj2;
        throw null;
    }
}
