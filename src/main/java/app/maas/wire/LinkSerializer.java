/*
 * Encoder for Link values, shared through INSTANCE. When the class loads, the static block builds
 * descriptors for tags 1 and 2 with DEFAULT int encoding and passes them to
 * PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for {@link Link}.
 */
public final class LinkSerializer implements ObjectEncoder {
  public static final LinkSerializer INSTANCE = new LinkSerializer();

  // Field descriptors for tags 1 and 2.
  static {
    Class<ProtoField> fieldType1 = ProtoField.class;
    Class<ProtoField> fieldType2 = ProtoField.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Tag 1's FieldSpec is innermost, and the single t0_2.h call passes tag 2.
    PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(fieldType2,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType1, new FieldSpec(1, encoding)), 2, encoding)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // A value other than a Link fails the cast.
    Link value = (Link) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
