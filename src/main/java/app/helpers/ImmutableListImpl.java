/*
 * A shared empty list whose size is always zero and whose get always fails.
 */
package app.helpers;

/** The shared empty read-only list. */
public final class ImmutableListImpl extends ImmutableListBase {
    public static final ImmutableListImpl EMPTY = new ImmutableListImpl();

    private ImmutableListImpl() {
    }

    @Override
    public final Object get(int index) {
        // Checks the index against size 0; the throw after it makes sure get never returns,
        // whatever this check does.
        oblanex.CoroutineLaunchers.checkElementIndex(index, 0);
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int size() {
        return 0;
    }
}
