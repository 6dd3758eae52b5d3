package app.helpers;

import java.util.AbstractMap;

/** Base of the read-only maps; subclasses supply the entry set. */
public abstract class ImmutableMapBase extends AbstractMap {
}
