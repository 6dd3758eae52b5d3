package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/** Fold step telling whether a context holds an element that must be copied for a child. */
public final class CopyableCheck implements Function2<Boolean, CoroutineContext.Element, Boolean> {
    public static final CopyableCheck INSTANCE = new CopyableCheck();

    private CopyableCheck() {
    }

    @Override
    public Boolean invoke(Boolean found, CoroutineContext.Element element) {
        return found || element instanceof CopyableThreadContextElement;
    }
}
