/*
 * Abstract type bound to a Result subtype; its nested callback takes no arguments.
 */
package api.core;

public abstract class PendingResult<R extends Result> {
    public interface ResultCallback {
        void onResult();
    }
}
