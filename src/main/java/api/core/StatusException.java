/*
 * ApiException built from a Status, which it hands unchanged to the superclass.
 */
package api.core;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusException
        extends ApiException {
    public StatusException(Status status) {
        super(status);
    }
}
