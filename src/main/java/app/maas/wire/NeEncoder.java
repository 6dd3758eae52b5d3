/*
 * Singleton ObjectEncoder meant for NeRecord values. When the class loads, its static initializer
 * pairs ProtoAnnotated.class with FieldSpec descriptors for tags 1 through 10, all with
 * IntEncoding.DEFAULT. It hands the nested result to PropertyMaps.unmodifiableCopy. Adding or
 * renumbering a field means editing both the locals and the nested call chain in step.
 */
package app.maas.wire;

import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class NeEncoder implements ObjectEncoder {
    public static final NeEncoder INSTANCE = new NeEncoder();

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // A value of any other type fails this cast with ClassCastException.
        NeRecord value = (NeRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    static {
        // Field descriptors for tags 1 to 10.
        Class<ProtoAnnotated> tag1Type = ProtoAnnotated.class;
        // Each tag has its own local, although all ten hold ProtoAnnotated.class.
        Class<ProtoAnnotated> tag2Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag3Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag4Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag5Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag6Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag7Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag8Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag9Type = ProtoAnnotated.class;
        Class<ProtoAnnotated> tag10Type = ProtoAnnotated.class;
        // This one encoding value is reused for all ten tags.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The nesting runs from the inside out. The innermost FieldSpec carries tag 1, and each
        // enclosing pair of calls passes the next tag number, up to 10, with the same encoding.
        // The outermost call therefore takes tag10Type, so the tag order follows the nesting
        // depth.
        util.PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(tag10Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag9Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag8Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag7Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag6Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag5Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag4Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag3Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag2Type,
                androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(tag1Type, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)),
                4, encoding)), 5, encoding)), 6, encoding)), 7, encoding)), 8, encoding)), 9, encoding)), 10, encoding)));
    }
}
