package app.maas.wire;

import java.nio.charset.Charset;

import l7.FieldDescriptor;

/** The map-entry charset and key (field 1) and value (field 2) descriptors: o7.d's. */
public final class MapEntryConstants {
    public static final Charset CHARSET = o7.d.f;
    public static final FieldDescriptor MAP_KEY_FIELD = o7.d.g;
    public static final FieldDescriptor MAP_VALUE_FIELD = o7.d.h;
}
