/*
 * Singleton ObjectEncoder for VcMessage. At class load its static initializer passes a
 * ProtoEncodingConfig of number 1, then number 2, each with IntEncoding.DEFAULT, through v0_2.f
 * and t0_2.h and on to PropertyMaps.unmodifiableCopy.
 */
package app.maas.wire;

import util.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.t0_2;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

public final class VcProtoEncoder implements ObjectEncoder<VcMessage> {
  public static final VcProtoEncoder INSTANCE = new VcProtoEncoder();

  static {
    PropertyMaps.unmodifiableCopy(v0_2.f(ProtoAnnotated.class,
        t0_2.h(v0_2.f(ProtoAnnotated.class, new ProtoEncodingConfig(1, IntEncoding.DEFAULT)),
            2, IntEncoding.DEFAULT)));
  }

  @Override
  public final void encode(VcMessage vcMessage, ObjectEncoderContext objectEncoderContext) {
    throw null;
  }
}
