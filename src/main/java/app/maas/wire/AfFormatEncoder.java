/*
 * Encodes an AfMessage by writing its formatField value through the ObjectEncoderContext under one
 * descriptor named format. The descriptor's properties come from ProtoAnnotated.class and a
 * ProtoEncodingConfig with number 1 and IntEncoding.DEFAULT.
 */
package app.maas.wire;

import util.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import androidx.appcompat.widget.v0_2;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import java.io.IOException;

public final class AfFormatEncoder implements ObjectEncoder<AfMessage> {
  public static final AfFormatEncoder INSTANCE = new AfFormatEncoder();
  /**
   * Built once at class load and reused by every encode call.
   */
  public static final FieldDescriptor formatField = new FieldDescriptor("format", PropertyMaps.unmodifiableCopy(v0_2.f(ProtoAnnotated.class, new ProtoEncodingConfig(1, IntEncoding.DEFAULT))));

  @Override
  public final void encode(AfMessage afMessage, ObjectEncoderContext objectEncoderContext) throws IOException {
    objectEncoderContext.add(formatField, afMessage.formatField);
  }
}
