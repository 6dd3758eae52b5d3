/*
 * Exception that carries an integer error code; both constructors reject an empty message, and the
 * one that wraps a cause always sets the code to 13.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(String message, int errorCode) {
        super(message);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, Exception cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        this.errorCode = 13;
    }
}
