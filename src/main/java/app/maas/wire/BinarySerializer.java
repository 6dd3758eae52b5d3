/*
 * Encoder for Binary values, shared through the single INSTANCE field. When the class loads, the
 * static block builds field descriptors for tags 1, 2 and 3, all using DEFAULT int encoding, and
 * passes them to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for {@link Binary}.
 */
public final class BinarySerializer implements ObjectEncoder {
  public static final BinarySerializer INSTANCE = new BinarySerializer();

  // Field descriptors for tags 1 to 3.
  static {
    Class<ProtoField> fieldType1 = ProtoField.class;
    Class<ProtoField> fieldType2 = ProtoField.class;
    Class<ProtoField> fieldType3 = ProtoField.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // The nesting is built inside out: tag 1's FieldSpec is innermost, and each enclosing t0_2.h
    // call passes the next tag number, 2 and then 3.
    PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(fieldType3,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType2,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType1, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // Both casts run first, so a wrong value or context type fails with ClassCastException.
    Binary value = (Binary) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
