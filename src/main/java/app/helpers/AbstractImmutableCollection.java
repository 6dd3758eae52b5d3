package app.helpers;

import java.util.AbstractCollection;

/**
 * Base of the read-only collections. copyTo writes the elements from index 0 and returns the
 * count; a collection without a backing array returns null from backingArray.
 */
public abstract class AbstractImmutableCollection extends AbstractCollection {
    public int copyTo(Object[] target) {
        int i = 0;
        for (Object element : this) {
            target[i++] = element;
        }
        return i;
    }

    public Object[] backingArray() {
        return null;
    }

    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }
}
