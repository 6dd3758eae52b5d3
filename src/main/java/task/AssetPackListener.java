package task;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completion source of an asset-pack service call: onResult completes its task with the result. */
public class AssetPackListener<T> extends TaskCompletionSource<T> {
    public void onResult(T result) {
        setResult(result);
    }
}
