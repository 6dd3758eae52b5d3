package api.core;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    public final Status status;

    public ApiException(Status status) {
        super(status.n + ": " + (status.o == null ? "" : status.o));
        this.status = status;
    }
}
