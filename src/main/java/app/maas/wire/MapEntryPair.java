/*
 * A read-only map entry pairing a key with its WrappedList view. setValue throws
 * UnsupportedOperationException, so the values can change only through the list itself.
 */
package app.maas.wire;

import java.io.Serializable;

public final class MapEntryPair extends AbstractMapEntry implements Serializable {

        public final Object key;
        public final Object value;

        public MapEntryPair(Object key, WrappedList value) {
            this.key = key;
            this.value = value;
        }


        @Override
        public final Object getKey() {
            return key;
        }

        @Override
        public final Object getValue() {
            return value;
        }

        @Override
        public final Object setValue(Object value) {
            throw new UnsupportedOperationException();
        }
    }
