/*
 * Tracks outstanding pending results and task sources, each with a flag, in synchronized
 * weak-keyed maps, so an entry drops out once its key is garbage collected. cancelAll fails them
 * with one status.
 */
package app.client.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.ApiException;
import tasks.TaskSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultsManager {

  public final Map<BasePendingResult, Boolean> pendingResults =
      Collections.synchronizedMap(new WeakHashMap<>());
  public final Map<TaskSource, Boolean> pendingTasks =
      Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * Each map is copied under its own lock, so failures run outside the locks and the iteration
   * does not race with writers. With client true every entry fails; with false only entries
   * flagged true do, so an entry flagged false stays pending.
   */
  public final void cancelAll(boolean client, Status status) {
    HashMap<BasePendingResult, Boolean> copy;
    synchronized (pendingResults) {
      copy = new HashMap<>(pendingResults);
    }
    HashMap<TaskSource, Boolean> tasks;
    synchronized (pendingTasks) {
      tasks = new HashMap<>(pendingTasks);
    }
    for (Map.Entry<BasePendingResult, Boolean> entry : copy.entrySet()) {
      if (client || entry.getValue()) {
        entry.getKey().forceFailureUnlessReady(status);
      }
    }

    for (Map.Entry<TaskSource, Boolean> entry : tasks.entrySet()) {
      if (client || entry.getValue()) {
        entry.getKey()
            .setException(new ApiException(status));
      }
    }
  }

}
