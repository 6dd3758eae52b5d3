package api;

import com.google.android.gms.common.api.Status;

/** An API failure the user can resolve through the status's pending intent. */
public class ResolvableApiException extends api.core.ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
