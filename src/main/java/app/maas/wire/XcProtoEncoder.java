/*
 * Singleton ObjectEncoder for XcMessage. Its static initializer runs once at class load and hands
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

public final class XcProtoEncoder implements ObjectEncoder<XcMessage> {
  public static final XcProtoEncoder INSTANCE = new XcProtoEncoder();

  static {
    // From the innermost call outward the numbers are 1, 2, 4, 5 and 6, all with
    // IntEncoding.DEFAULT, and 3 does not appear.
    PropertyMaps.unmodifiableCopy(v0_2.f(ProtoAnnotated.class,
        t0_2.h(v0_2.f(ProtoAnnotated.class,
            t0_2.h(v0_2.f(ProtoAnnotated.class,
                t0_2.h(v0_2.f(ProtoAnnotated.class,
                    t0_2.h(v0_2.f(ProtoAnnotated.class, new ProtoEncodingConfig(1, IntEncoding.DEFAULT)),
                        2, IntEncoding.DEFAULT)),
                    4, IntEncoding.DEFAULT)),
                5, IntEncoding.DEFAULT)),
            6, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(XcMessage xcMessage, ObjectEncoderContext objectEncoderContext) {
    throw null;
  }
}
