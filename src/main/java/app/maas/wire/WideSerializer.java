/*
 * Encoder for Wide values, shared through INSTANCE. When the class loads, the static block builds
 * field descriptors for tags 1 to 12, all with DEFAULT int encoding. It nests one v0_2.f call and
 * one t0_2.h call per tag around tag 1's FieldSpec, then passes the outermost result to
 * PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for {@link Wide}.
 */
public final class WideSerializer implements ObjectEncoder {
  public static final WideSerializer INSTANCE = new WideSerializer();

  // Field descriptors for tags 1 to 12.
  static {
    // There are twelve locals, all holding ProtoField.class. Each one is passed to the v0_2.f call
    // for its own tag, and fieldType1 is the innermost.
    Class<ProtoField> fieldType1 = ProtoField.class;
    Class<ProtoField> fieldType2 = ProtoField.class;
    Class<ProtoField> fieldType3 = ProtoField.class;
    Class<ProtoField> fieldType4 = ProtoField.class;
    Class<ProtoField> fieldType5 = ProtoField.class;
    Class<ProtoField> fieldType6 = ProtoField.class;
    Class<ProtoField> fieldType7 = ProtoField.class;
    Class<ProtoField> fieldType8 = ProtoField.class;
    Class<ProtoField> fieldType9 = ProtoField.class;
    Class<ProtoField> fieldType10 = ProtoField.class;
    Class<ProtoField> fieldType11 = ProtoField.class;
    Class<ProtoField> fieldType12 = ProtoField.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Read from the inside out: the innermost FieldSpec is tag 1, and each enclosing t0_2.h call
    // passes the next tag number, 2 through 12, with the same encoding. fieldType12 sits in the
    // outermost v0_2.f call, so the tag numbers rise as the nesting moves outward.
    PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(fieldType12,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType11,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType10,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType9,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType8,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType7,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType6,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType5,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType4,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType3,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType2,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType1, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)),
        4, encoding)), 5, encoding)), 6, encoding)), 7, encoding)), 8, encoding)), 9, encoding)), 10, encoding)), 11, encoding)), 12, encoding)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // The value must be a Wide and the context an ObjectEncoderContext, or the casts throw
    // ClassCastException.
    Wide value = (Wide) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
