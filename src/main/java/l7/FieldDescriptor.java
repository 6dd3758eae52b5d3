package l7;

import java.util.Map;

/** A field's name (a) and its annotation properties (b). */
public class FieldDescriptor {
    public final String a;
    public final Map b;

    public FieldDescriptor(String name, Map properties) {
        this.a = name;
        this.b = properties;
    }
}
