/*
 * Shared encoder for DeviceRecord values with no instance state; the static initializer numbers
 * two protobuf fields for util.PropertyMaps.unmodifiableCopy.
 */
package app.helpers;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class DeviceRecordEncoder implements l7.d {

    public static final DeviceRecordEncoder INSTANCE = new DeviceRecordEncoder();

    static {
        Class<Tag> field1Tag = Tag.class;
        Class<Tag> field2Tag = Tag.class;
        IntEncoding defaultOption = IntEncoding.DEFAULT;
        // Field 1 comes from FieldSpec first and number 2 is added around it, both with
        // IntEncoding.DEFAULT, the plain varint setting.
        util.PropertyMaps.unmodifiableCopy(v0_2.g(field2Tag,
                t0_2.i(v0_2.g(field1Tag, new FieldSpec(1, defaultOption)), 2, defaultOption)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        DeviceRecord record = (DeviceRecord) obj;
        l7.e_2 objectEncoderContext = (l7.e_2) obj2;
        throw null;
    }
}
