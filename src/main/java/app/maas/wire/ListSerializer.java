/*
 * Encoder for ItemList values, shared through INSTANCE. When the class loads, the static block
 * builds descriptors for tags 1 to 3 with DEFAULT int encoding and passes them to
 * PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for {@link ItemList}.
 */
public final class ListSerializer implements ObjectEncoder {
  public static final ListSerializer INSTANCE = new ListSerializer();

  // Field descriptors for tags 1 to 3.
  static {
    Class<ProtoField> fieldType1 = ProtoField.class;
    Class<ProtoField> fieldType2 = ProtoField.class;
    Class<ProtoField> fieldType3 = ProtoField.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The nesting runs inside out, from tag 1's FieldSpec through the t0_2.h calls for tags 2 and
    // 3.
    PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(fieldType3,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType2,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType1, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // The value must be an ItemList and the context an ObjectEncoderContext, or the cast throws.
    ItemList value = (ItemList) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
