/*
 * Base for calls whose outcome completes a TaskSource. Subclasses supply doExecute. execute turns
 * a RemoteException into a failure Status wrapped in an ApiException and passes runtime exceptions
 * through as they are, so every failure ends on the task.
 */
package app.client.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import tasks.TaskSource;

public abstract class TaskApiCall extends FeatureApiCall {

  public final TaskSource completionSource;

  public TaskApiCall(int methodKey, TaskSource completionSource) {
    super(methodKey);
    this.completionSource = completionSource;
  }

  @Override
  public final void onFailure(Status status) {
    completionSource.setException(new ApiException(status));
  }

  @Override
  public final void onException(RuntimeException e) {
    completionSource.setException(e);
  }

  @Override
  public final void execute(ClientConnection connection) throws DeadObjectException {
    try {
      doExecute(connection);
    } catch (DeadObjectException e) {
      onFailure(BaseApiCall.fromRemoteException(e));
      throw e;
    } catch (RemoteException e) {
      onFailure(BaseApiCall.fromRemoteException(e));
    } catch (RuntimeException e) {
      onException(e);
    }
  }

  public abstract void doExecute(ClientConnection connection) throws RemoteException;
}
