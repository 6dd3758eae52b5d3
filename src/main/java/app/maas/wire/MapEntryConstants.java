package app.maas.wire;

import java.nio.charset.Charset;

import l7.FieldDescriptor;

/** The map-entry charset and key (field 1) and value (field 2) descriptors: EncoderContext's. */
public final class MapEntryConstants {
    public static final Charset CHARSET = app.helpers.EncoderContext.charset;
    public static final FieldDescriptor MAP_KEY_FIELD = app.helpers.EncoderContext.keyDescriptor;
    public static final FieldDescriptor MAP_VALUE_FIELD = app.helpers.EncoderContext.valueDescriptor;
}
