/*
 * Encoder for Config values, shared through INSTANCE. When the class loads, the static block
 * builds descriptors for tags 1 to 3, each with DEFAULT int encoding, and passes the nested result
 * to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for {@link Config}.
 */
public final class ConfigSerializer implements ObjectEncoder {
  public static final ConfigSerializer INSTANCE = new ConfigSerializer();

  // Field descriptors for tags 1 to 3.
  static {
    Class<ProtoField> fieldType1 = ProtoField.class;
    Class<ProtoField> fieldType2 = ProtoField.class;
    Class<ProtoField> fieldType3 = ProtoField.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // Read from the inside out: FieldSpec for tag 1 is innermost, and the two t0_2.h calls around
    // it pass tags 2 and 3.
    PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(fieldType3,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType2,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType1, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // The casts run before anything else, so a wrong argument type throws ClassCastException.
    Config value = (Config) obj;
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
