/*
 * Runs an ApiMethod against a connected client and reports the outcome through a TaskSource.
 * execute passes the connection's client and the task source to the method. A RemoteException
 * becomes a code-19 Status and then an ApiException on the task, while a runtime exception goes
 * straight to the task. A DeadObjectException is rethrown to the caller without touching the task.
 * trackPending records the task source in the manager's pendingTasks map and adds a completion
 * listener. Required features and auto-resolve are read from the ApiMethod.
 */
package app.client.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import oblanex.CoroutineLaunchers;
import com.google.android.gms.common.Feature;
import tasks.TaskSource;
import util.Logger;

public final class ApiCallWithFeatures extends FeatureApiCall {

  public final TaskSource completionSource;
  public final ApiMethod method;
  public final Logger resultStore;

  public ApiCallWithFeatures(int methodKey, ApiMethod method,
      TaskSource taskCompletionSource, Logger pendingResultUtil) {
    super(methodKey);
    this.completionSource = taskCompletionSource;
    this.method = method;
    this.resultStore = pendingResultUtil;
    // Method key 2 cannot be combined with an auto-resolving method, so construction fails fast
    // instead of building a call that would try to resolve features.
    if (methodKey == 2 && method.autoResolve) {
      throw new IllegalArgumentException(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final void onFailure(Status status) {
    TaskSource task = this.completionSource;

    // make ApiException with status
    ApiException apiException = CoroutineLaunchers.exceptionFromStatus(status);

    task.setException(apiException);
  }

  @Override
  public final void onException(RuntimeException e) {
    completionSource.setException(e);
  }

  @Override
  public final void execute(ClientConnection connection) throws DeadObjectException {
    try {
      TaskSource task = this.completionSource;
      method.execute(connection.client, task);
    } catch (DeadObjectException e) {
      throw e;
    } catch (RemoteException e) {
      onFailure(BaseApiCall.fromRemoteException(e));
    } catch (RuntimeException e) {
      onException(e);
    }
  }

  @Override
  public final void trackPending(PendingResultsManager pendingResultManager, boolean clientAtLeastP) {
    // The flag is stored with the task so that PendingResultsManager.cancelAll(false, ...) fails
    // only the tasks recorded with true.
    pendingResultManager.pendingTasks.put(completionSource, clientAtLeastP);
    completionSource.task.addOnCompleteListener(
        new app.registry.MergedCallbacks(pendingResultManager, completionSource, 0));
  }

  @Override
  public final boolean allowsAutoResolve(ClientConnection connection) {
    return method.autoResolve;
  }

  @Override
  public final Feature[] getFeatures(ClientConnection connection) {
    return method.features;
  }
}
