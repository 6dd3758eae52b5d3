package app.client.api;

import oblanex.AssetPackController;
import oblanex.AssetPackStateManager;
import oblanex.AssetPackStorage;
import oblanex.CoroutineLaunchers;
import oblanex.StorageCleanupListener;
import inject.InstanceProvider;
import playtasks.FailureListenerEntry;
import playtasks.PlayTask;
import playtasks.SuccessListenerEntry;
import tasks.ListenerQueue;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Runs one of two jobs chosen by type: 0 passes id to a ClientConnection's handleSuspension, and
 * 1 cleans asset pack storage.
 */
public final class CleanupRunnable implements Runnable {

  public final Object target;
  public final int id;
  public final int type;

  public CleanupRunnable(ClientConnection pendingState, int pendingId) {
    type = 0;
    target = pendingState;
    id = pendingId;
  }

  /**
   * This constructor always stores id 1, so its runs take the removeAll path rather than the
   * sweep.
   */
  public CleanupRunnable(AssetPackController manager) {
    this.type = 1;
    this.target = manager;
    this.id = 1;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        ClientConnection state = (ClientConnection) target;
        int pendingIntentId = id;
        state.handleSuspension(pendingIntentId);
        break;
      default:
        AssetPackController assetPackManager = (AssetPackController) target;
        // id 0 picks the disk sweep; any other id picks removeAll.
        if (id == 0) {
          AssetPackStorage assetPackStorage = assetPackManager.storage;
          Iterator<File> assetModulesDirsIterator = assetPackStorage.getPackDirectories().iterator();
          while (assetModulesDirsIterator.hasNext()) {
            File assetModulesDir = assetModulesDirsIterator.next();
            // listFiles yields null for a non-directory or an I/O error; such a directory is
            // skipped.
            if (assetModulesDir.listFiles() != null) {
              File[] packDirs = assetModulesDir.listFiles();
              int length = packDirs.length;
              for (int i = 0; i < length; i++) {
                File packDir = packDirs[i];
                File staleTmpFile = new File(packDir, "stale.tmp");
                // A pack goes only when its marker exists and is old enough. A marker written just
                // now gives an age near 0, which is not above the limit, so the pack stays.
                if (staleTmpFile.exists()
                    && System.currentTimeMillis() - staleTmpFile.lastModified()
                    > AssetPackStorage.STALE_MAX_AGE_MS) {
                  AssetPackStorage.deleteRecursively(packDir);
                }
              }
            }
          }
          // Pruning runs after the stale packs are gone, so it sees the reduced set.
          assetPackStorage.pruneStorage();
          // With no "_tmp" directory the break leaves the switch and the run ends.
          if (!new File(assetPackStorage.getBaseDir(), "_tmp").exists()) {
            break;
          }
          File[] packExtractionDirs = new File(assetPackStorage.getBaseDir(), "_tmp").listFiles();
          int length = packExtractionDirs.length;
          for (int i = 0; i < length; i++) {
            File packExtractionDir = packExtractionDirs[i];
            // Old extraction directories are deleted outright; recent ones are kept and passed to
            // handleTmpDir instead.
            if (System.currentTimeMillis() - packExtractionDir.lastModified()
                > AssetPackStorage.TMP_MAX_AGE_MS) {
              AssetPackStorage.deleteRecursively(packExtractionDir);
            } else {
              AssetPackStorage.handleTmpDir(packExtractionDir);
            }
          }
        } else {
          AssetPackStateManager assetPackStateManager = assetPackManager.stateProvider.get();
          AssetPackStorage assetPackStorage = assetPackManager.storage;
          PlayTask removeAllTask = assetPackStateManager.removeAll(assetPackStorage.getPackState());
          InstanceProvider<Executor> executorProvider = assetPackManager.executorProvider;
          Executor executor = executorProvider.get();
          StorageCleanupListener cleanupListener = new StorageCleanupListener(assetPackStorage);
          SuccessListenerEntry successEntry = new SuccessListenerEntry<>(executor, cleanupListener);
          ListenerQueue queue = removeAllTask.listenerQueue;
          // The pending deque is created lazily under the queue's lock, so concurrent adders share
          // one deque.
          synchronized (queue.lock) {
            if (queue.pending == null) {
              queue.pending = new ArrayDeque<>();
            }
            queue.pending.add(successEntry);
          }
          // Deliver right away when the task has already completed.
          boolean complete;
          // Completion is read under the task's own lock, separately from the queue lock, and only
          // after the entry is queued.
          synchronized (removeAllTask.lock) {
            complete = removeAllTask.complete;
          }
          if (complete) {
            removeAllTask.listenerQueue.flush(removeAllTask);
          }
          // The failure listener follows the same steps: it is queued under the queue lock,
          // completion is checked, and the queue is flushed if the task is already done. The
          // executor is fetched from the provider again.
          Executor executor1 = executorProvider.get();
          FailureListenerEntry failureEntry =
              new FailureListenerEntry<>(executor1, CoroutineLaunchers.reusableA);
          ListenerQueue queue1 = removeAllTask.listenerQueue;
          synchronized (queue1.lock) {
            if (queue1.pending == null) {
              queue1.pending = new ArrayDeque<>();
            }
            queue1.pending.add(failureEntry);
          }
          synchronized (removeAllTask.lock) {
            complete = removeAllTask.complete;
          }
          if (complete) {
            removeAllTask.listenerQueue.flush(removeAllTask);
          }
        }
        break;
    }
  }
}
