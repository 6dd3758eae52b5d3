package oblanex;

/**
 * Provides a {@code T}.
 *
 * @param <T> the type provided
 */
public interface Provider<T> {
  T get();
}
