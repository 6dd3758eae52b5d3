package app.client.api;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/** Lifecycle callback that runs e() on resume, g() on start and h() on stop; subclasses keep started. */
public abstract class FragmentLifecycleCallback extends LifecycleCallback {
    public final LifecycleFragment fragment;
    public boolean started;

    public FragmentLifecycleCallback(LifecycleFragment fragment) {
        super(null);
        this.fragment = fragment;
    }

    public abstract void e();

    public abstract void g();

    public abstract void h();

    @Override
    public void onResume() {
        e();
    }

    @Override
    public void onStart() {
        g();
    }

    @Override
    public void onStop() {
        h();
    }
}
