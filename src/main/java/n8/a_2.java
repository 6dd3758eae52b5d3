/*
 * Scanner contract: N starts asynchronous processing of an InputImage and returns its Task. close
 * is bound to ON_DESTROY, so a lifecycle observing the scanner closes it.
 */
package n8;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface a_2 extends Closeable, LifecycleObserver, OptionalModuleApi {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    Task N(InputImage image);
}
