package o7;

import java.nio.charset.Charset;
import java.util.Collections;

import app.maas.wire.ProtoAnnotated;
import app.maas.wire.ProtoEncodingConfig;
import app.maas.wire.Visibility;
import l7.FieldDescriptor;

/** The charset and the key (field 1) and value (field 2) descriptors of a map entry. */
public final class d {
    public static final Charset f = Charset.forName("UTF-8");
    public static final FieldDescriptor g = new FieldDescriptor("key", Collections.singletonMap(ProtoAnnotated.class, new ProtoEncodingConfig(1, Visibility.DEFAULT)));
    public static final FieldDescriptor h = new FieldDescriptor("value", Collections.singletonMap(ProtoAnnotated.class, new ProtoEncodingConfig(2, Visibility.DEFAULT)));
}
