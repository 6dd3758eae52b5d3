/*
 * Declares an empty generic interface that holds an empty nested generic Slot interface.
 */
package proto.base;

public interface GenericHolder<T> {

    interface Slot<T> {
    }
}
