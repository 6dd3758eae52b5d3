package app.client.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class BaseApiCall {

  public final int methodId;

  public BaseApiCall(int methodKey) {
    this.methodId = methodKey;
  }

  /**
   * Turns a RemoteException into a status with code 19 and message "SimpleName: message". Example:
   * a null message gives "DeadObjectException: null".
   */
  public static Status fromRemoteException(RemoteException e) {
    String remoteExceptionName = e.getClass().getSimpleName();
    String localizedMessage = e.getLocalizedMessage();
    // Capacity is name length + 2 for ": " + message length, or 0 when the message is null. It is
    // only a sizing hint.
    StringBuilder builder = new StringBuilder(remoteExceptionName.length()
        + 2
        + (localizedMessage == null ? 0 : localizedMessage.length()));
    builder.append(remoteExceptionName);
    builder.append(": ");
    builder.append(localizedMessage);
    return new Status(19, builder.toString());
  }

  /** Terminate this request with the given status. */
  public abstract void onFailure(Status status);

  /** Terminate this request with the given exception. */
  public abstract void onException(RuntimeException exception);

  /**
   * Run this request. For registration requests, place the listener in the registered listener map.
   *
   * @throws DeadObjectException if the remote service has died.
   */
  public abstract void execute(ClientConnection connection) throws DeadObjectException;

  /** Records this request in the given manager so it can be failed later. */
  public abstract void trackPending(PendingResultsManager pendingResultManager, boolean clientAtLeastP);
}
