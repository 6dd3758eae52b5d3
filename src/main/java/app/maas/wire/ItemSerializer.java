/*
 * Encoder for Item values, shared through INSTANCE. When the class loads, the static block builds
 * descriptors for tags 1 to 3 with DEFAULT int encoding and passes them to
 * PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for {@link Item}.
 */
public final class ItemSerializer implements ObjectEncoder {
  public static final ItemSerializer INSTANCE = new ItemSerializer();

  // Field descriptors for tags 1 to 3.
  static {
    Class<ProtoField> fieldType1 = ProtoField.class;
    Class<ProtoField> fieldType2 = ProtoField.class;
    Class<ProtoField> fieldType3 = ProtoField.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Tag 1's FieldSpec sits innermost, and the enclosing t0_2.h calls pass tags 2 and 3 outward.
    PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(fieldType3,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType2,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType1, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // The casts come first, so a wrong argument type ends in ClassCastException.
    Item value = (Item) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
