package encoding;

import java.util.Map;

/** A field's name and its properties: the same descriptor as l7.FieldDescriptor. */
public final class FieldDescriptor extends l7.FieldDescriptor {
    public FieldDescriptor(String name, Map properties) {
        super(name, properties);
    }
}
