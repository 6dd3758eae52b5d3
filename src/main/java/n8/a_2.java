package n8;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import api.core.e_2;

import v4.x_2;

public interface a_2 extends Closeable, LifecycleObserver, e_2 {
    /**
     * Runs on ON_DESTROY once registered as a lifecycle observer, so the scanner is released with
     * its owner.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    x_2 N(s8.a_2 image);
}
