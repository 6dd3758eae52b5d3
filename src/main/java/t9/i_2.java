package t9;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the coroutine bodies written in Java: Kotlin's SuspendLambda with its create step
 * named c and its body named l. Arity 2 (scope receiver + continuation), so an instance can be
 * handed to withContext/launch as a suspend CoroutineScope.() -> T block.
 */
public abstract class i_2 extends SuspendLambda {

    public i_2(Continuation<?> completion) {
        super(2, (Continuation) completion);
    }

    public abstract Continuation<?> c(Object value, Continuation<?> completion);

    public abstract Object l(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) c(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return l(result);
    }
}
