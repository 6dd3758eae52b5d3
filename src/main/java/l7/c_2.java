package l7;

import java.util.Map;

/** A named field descriptor with its annotation properties. */
public final class c_2 extends FieldDescriptor {
    public c_2(String name, Map properties) {
        super(name, properties);
    }
}
