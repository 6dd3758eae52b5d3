/*
 * Typed by a Result subtype, though its one method takes and returns nothing.
 */
package api.core;

public interface ResultNotifier<R extends Result> {
    void notifyResult();
}
