/*
 * Encoder for FourFields values, shared through INSTANCE. When the class loads, the static block
 * builds descriptors for tags 1 to 4, all with DEFAULT int encoding, and passes them to
 * PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for {@link FourFields}.
 */
public final class FourFieldSerializer implements ObjectEncoder {
  public static final FourFieldSerializer INSTANCE = new FourFieldSerializer();

  // Field descriptors for tags 1 to 4.
  static {
    Class<ProtoField> fieldType1 = ProtoField.class;
    Class<ProtoField> fieldType2 = ProtoField.class;
    Class<ProtoField> fieldType3 = ProtoField.class;
    Class<ProtoField> fieldType4 = ProtoField.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The innermost call wraps tag 1's FieldSpec. Moving outward, each t0_2.h call passes the next
    // tag, 2, 3 and then 4, and each v0_2.f call takes the matching fieldType local.
    PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(fieldType4,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType3,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType2,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType1, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)),
        4, encoding)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // A value or context of the wrong type throws ClassCastException here.
    FourFields value = (FourFields) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
