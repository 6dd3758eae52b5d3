/*
 * Singleton ObjectEncoder for UdMessage. At class load its static initializer passes
 * ProtoAnnotated.class and a ProtoEncodingConfig of number 1 with IntEncoding.DEFAULT to v0_2.f,
 * then passes the result to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import androidx.appcompat.widget.v0_2;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class UdProtoEncoder implements ObjectEncoder<UdMessage> {
  public static final UdProtoEncoder INSTANCE = new UdProtoEncoder();

  static {
    PropertyMaps.unmodifiableCopy(v0_2.f(ProtoAnnotated.class, new ProtoEncodingConfig(1, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(UdMessage udMessage, ObjectEncoderContext objectEncoderContext) {
    throw null;
  }
}
