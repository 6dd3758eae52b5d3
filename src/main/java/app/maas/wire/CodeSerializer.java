/*
 * Encoder for Code values, shared through INSTANCE. When the class loads, the static block builds
 * one descriptor, tag 1 with DEFAULT int encoding, and passes it to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for {@link Code}.
 */
public final class CodeSerializer implements ObjectEncoder {
  public static final CodeSerializer INSTANCE = new CodeSerializer();

  // Field descriptor for tag 1.
  static {
    Class<ProtoField> fieldType1 = ProtoField.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(fieldType1, new FieldSpec(1, encoding)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // A value other than a Code, or a context of the wrong type, fails the cast.
    Code value = (Code) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
