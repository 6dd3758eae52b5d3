/*
 * Singleton ObjectEncoder for XdMessage. Its static initializer runs once at class load and hands
 * PropertyMaps.unmodifiableCopy a chain of nested v0_2.f and t0_2.h calls over
 * ProtoAnnotated.class.
 */
package app.maas.wire;

import util.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class XdProtoEncoder implements ObjectEncoder<XdMessage> {
  public static final XdProtoEncoder INSTANCE = new XdProtoEncoder();

  static {
    // From the innermost call outward the numbers are 1, 2 and 3, all with IntEncoding.DEFAULT.
    PropertyMaps.unmodifiableCopy(v0_2.f(ProtoAnnotated.class,
        t0_2.h(v0_2.f(ProtoAnnotated.class,
            t0_2.h(v0_2.f(ProtoAnnotated.class, new ProtoEncodingConfig(1, IntEncoding.DEFAULT)),
                2, IntEncoding.DEFAULT)),
            3, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(XdMessage xdMessage, ObjectEncoderContext objectEncoderContext) {
    throw null;
  }
}
