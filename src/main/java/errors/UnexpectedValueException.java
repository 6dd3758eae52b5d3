package errors;

/**
 * Thrown where a value lies outside the cases the code knows (EnvConfig's host tables).
 */
public class UnexpectedValueException extends RuntimeException {
    public UnexpectedValueException(Object detail) {
        super(String.valueOf(detail));
    }
}
