package errors;

/**
 * Thrown where a value lies outside the cases the code knows (EnvConfig's host tables).
 */
public class RemoteCallException extends RuntimeException {
    public RemoteCallException(Object detail) {
        super(String.valueOf(detail));
    }
}
