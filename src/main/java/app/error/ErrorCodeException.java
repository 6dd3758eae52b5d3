package app.error;

import q3.o_2;

/**
 * Exception that carries a numeric code alongside its message.
 */
public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String message, int errorCode) {
        super(message);
        // Rejects an empty message before the code is stored.
        o_2.f("Provided message must not be empty.", message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, Exception cause) {
        super(message, cause);
        o_2.f("Provided message must not be empty.", message);
        // The cause-wrapping constructor always uses code 13.
        this.errorCode = 13;
    }
}
