/*
 * Any value that exposes a Status; it bounds PendingResult and ResultNotifier.
 */
package api.core;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
