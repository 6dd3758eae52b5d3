/*
 * Casts the five untyped slots of a ValueHolder into typed fields. A slot holding another type
 * throws ClassCastException here, while a null slot passes through as null.
 */
package app.maas.wire;

import holders.ValueHolder;

public final class ConfigHolder {
  public final FbConfig fb;
  public final AfMessage metadata;
  public final ProtoField first;
  public final ProtoField second;
  public final BbConfig bb;

  public ConfigHolder(ValueHolder builder) {
    this.fb = (FbConfig) builder.first;
    this.metadata = (AfMessage) builder.second;
    this.first = (ProtoField) builder.third;
    this.second = (ProtoField) builder.fourth;
    this.bb = (BbConfig) builder.fifth;
  }
}
