package coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The coroutine of a launch: a Job whose uncaught failure goes to the context's exception
 * handler. start takes the start mode as a number: 2 = lazy, 3 = atomic, 4 = undispatched,
 * anything else (1) = dispatched now.
 */
public class StandaloneCoroutine extends AbstractCoroutine<Unit> {

    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public final void start(int mode, Object receiver, Function2 block) {
        CoroutineStart start = mode == 2 ? CoroutineStart.LAZY : mode == 3 ? CoroutineStart.ATOMIC
                : mode == 4 ? CoroutineStart.UNDISPATCHED : CoroutineStart.DEFAULT;
        start(start, receiver, block);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
