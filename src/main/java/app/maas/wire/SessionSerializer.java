/*
 * Encoder for Session values, shared through INSTANCE. When the class loads, the static block
 * builds descriptors for tags 1 to 7, each with DEFAULT int encoding, by nesting calls around tag
 * 1's FieldSpec. It passes the outermost result to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import app.helpers.FieldSpec;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

/**
 * Encoder for {@link Session}.
 */
public final class SessionSerializer implements ObjectEncoder {
  public static final SessionSerializer INSTANCE = new SessionSerializer();

  // Field descriptors for tags 1 to 7.
  static {
    // There are seven locals, all holding ProtoField.class, one for each tag. Each is passed to
    // the v0_2.f call at its own nesting level.
    Class<ProtoField> fieldType1 = ProtoField.class;
    Class<ProtoField> fieldType2 = ProtoField.class;
    Class<ProtoField> fieldType3 = ProtoField.class;
    Class<ProtoField> fieldType4 = ProtoField.class;
    Class<ProtoField> fieldType5 = ProtoField.class;
    Class<ProtoField> fieldType6 = ProtoField.class;
    Class<ProtoField> fieldType7 = ProtoField.class;
    IntEncoding encoding = IntEncoding.DEFAULT;
    // To read this, start at the innermost FieldSpec for tag 1 and work outward. Each t0_2.h call
    // passes the next tag number, 2 through 7, with the same encoding, and fieldType7 belongs to
    // the outermost v0_2.f call.
    PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.f(fieldType7,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType6,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType5,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType4,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType3,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType2,
        androidx.fragment.app.t0_2.h(androidx.appcompat.widget.v0_2.f(fieldType1, new FieldSpec(1, encoding)), 2, encoding)), 3, encoding)),
        4, encoding)), 5, encoding)), 6, encoding)), 7, encoding)));
  }

  @Override
  public final void encode(Object obj, Object ctx) {
    // The argument must be a Session; anything else throws ClassCastException.
    Session value = (Session) obj;
    // A context that is not an ObjectEncoderContext also throws ClassCastException.
    ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    throw null;
  }
}
