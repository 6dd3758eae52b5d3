/*
 * Single no-argument callback that carries no data about the outcome.
 */
package api.core;

public interface CompletionListener {
    void onComplete();
}
