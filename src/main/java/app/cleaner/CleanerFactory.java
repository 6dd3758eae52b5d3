/*
 * Provides two instances of one factory. As a component factory, create builds a ReferenceHolder
 * and starts a daemon thread that works on that holder's reference queue. As a value provider, get
 * returns a value read through s8_2, cast to int. Each create call builds its own holder and
 * starts its own thread.
 */
package app.cleaner;

import com.google.android.gms.internal.measurement.s8_2;

import cleanup.CleanerReference;
import cleanup.ReferenceHolder;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import measurement.ValueProvider;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import dispatch.CleanerRunnable;

public final class CleanerFactory implements ComponentFactory, ValueProvider {
    public static final CleanerFactory DEFAULT;
    public static final CleanerFactory SHARED;

    @Override
    public Object get() {
        // The value is cast to int and then returned boxed as an Integer, since the method returns
        // Object.
        return (int) s8_2.n.a().H();
    }

    @Override
    public Object create(ComponentContainer context) {
        ReferenceHolder holder = new ReferenceHolder();
        ReferenceQueue queue = holder.queue;
        Set references = holder.references;
        // The CleanerReference goes into the same set that the runnable receives below, so it is
        // registered before the thread starts.
        references.add(new CleanerReference(holder, queue, references));
        CleanerRunnable runnable = new CleanerRunnable(29, queue, references);
        // daemon thread that processes the reference queue
        Thread thread = new Thread(runnable, "MlKitCleaner");
        // Once set as a daemon, the thread does not keep the JVM alive. setDaemon must run before
        // start, or it throws IllegalThreadStateException.
        thread.setDaemon(true);
        thread.start();
        return holder;
    }

    static {
        // DEFAULT and SHARED are separate instances with no state of their own, so they behave the
        // same.
        CleanerFactory defaultFactory = new CleanerFactory();
        DEFAULT = defaultFactory;
        CleanerFactory sharedFactory = new CleanerFactory();
        SHARED = sharedFactory;
    }
}
