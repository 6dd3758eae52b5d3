/*
 * Singleton ObjectEncoder for QeMessage. Its static initializer runs once at class load and hands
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

public final class QeProtoEncoder implements ObjectEncoder<QeMessage> {
  public static final QeProtoEncoder INSTANCE = new QeProtoEncoder();

  static {
    // Read from the innermost call outward, the chain starts with number 1 in a
    // ProtoEncodingConfig and then uses 2, 3 and 4, each with IntEncoding.DEFAULT.
    PropertyMaps.unmodifiableCopy(v0_2.f(ProtoAnnotated.class,
        t0_2.h(v0_2.f(ProtoAnnotated.class,
            t0_2.h(v0_2.f(ProtoAnnotated.class,
                t0_2.h(v0_2.f(ProtoAnnotated.class, new ProtoEncodingConfig(1, IntEncoding.DEFAULT)),
                    2, IntEncoding.DEFAULT)),
                3, IntEncoding.DEFAULT)),
            4, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(QeMessage qeMessage, ObjectEncoderContext objectEncoderContext) {
    throw null;
  }
}
