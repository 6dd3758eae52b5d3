package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

/** A launched coroutine that runs its block only once started (start or join). */
public final class LazyStandaloneCoroutine extends StandaloneCoroutine {
    private final Function2 block;

    public LazyStandaloneCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(block, this, this);
    }
}
