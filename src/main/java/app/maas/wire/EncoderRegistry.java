/*
 * Maps classes to encoders. Registering a class replaces any earlier encoder for it and also
 * removes that class from encoderCache, so no cached entry outlives a new registration.
 */
package app.maas.wire;

import encoderconfig.EncoderRegistryBuilder;
import encoding.ObjectEncoder;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderRegistryBuilder {
  public final HashMap encoders = new HashMap();
  public final HashMap encoderCache = new HashMap();
  public final DefaultFallbackEncoder fallbackConfig = DefaultFallbackEncoder.INSTANCE;

  @Override
  public final EncoderRegistryBuilder registerEncoder(Class cls, ObjectEncoder objectEncoder) {
    this.encoders.put(cls, objectEncoder);
    this.encoderCache.remove(cls);
    return this;
  }
}
