/*
 * Coroutine body that ScrollableColumn passes to LaunchedEffect. Each run reads
 * ScrollState.getCanScrollBackward() once, hands it to the handler's callback, and finishes
 * without suspending. create copies the handler, scroll state and mode into a fresh instance.
 * invoke builds such a copy and runs its body with Unit.
 */
package app.menu;

import androidx.compose.foundation.ScrollState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;

    public final ScrollState scrollState;

    public final ScrollChangeHandler callback;

    /**
     * super(2, ...) declares arity 2 (scope and continuation); mode is stored so that copies made
     * by create keep it.
     */
    public ScrollStateCollector(ScrollChangeHandler scrollChangeHandler, ScrollState scrollState, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.callback = scrollChangeHandler;
        this.scrollState = scrollState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ScrollState scrollState = this.scrollState;
                return new ScrollStateCollector(callback, scrollState, continuation, 0);
            default:
                ScrollState scrollState2 = this.scrollState;
                return new ScrollStateCollector(callback, scrollState2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                ScrollStateCollector scrollStateCollector = (ScrollStateCollector) create(coroutineScope, continuation);
                Object unitValue = kotlin.Unit.INSTANCE;
                // The result of invokeSuspend is discarded and Unit is returned, which matches
                // because the body never suspends.
                scrollStateCollector.invokeSuspend(unitValue);
                return unitValue;
            default:
                ScrollStateCollector scrollStateCollector2 = (ScrollStateCollector) create(coroutineScope, continuation);
                Object unitValue2 = kotlin.Unit.INSTANCE;
                scrollStateCollector2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScrollState scrollState = this.scrollState;
        ScrollChangeHandler scrollChangeHandler = this.callback;
        Object singleton = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before the handler is called.
        kotlin.ResultKt.throwOnFailure(obj);
        // With a null handler the launch does nothing.
        if (scrollChangeHandler != null) {
            boolean value = scrollState.getCanScrollBackward();
            scrollChangeHandler.callback.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
