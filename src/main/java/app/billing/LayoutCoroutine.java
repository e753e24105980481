/*
 * Coroutine body that wraps a list of items and a starting x and y position in a ListItemsState
 * and hands it to a callback. It never suspends: invokeSuspend builds the state and calls the
 * callback in a single step.
 */
package app.billing;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final List items;
    public final float startX;
    public final float startY;

    public LayoutCoroutine(Function1 callback, List items, float startX, float startY, Continuation cont) {
        super(2, cont);
        float spacing = ListLayoutDefaults.spacing;
        this.callback = callback;
        this.items = items;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final Continuation create(Object param1, Continuation param2) {
        float spacing = ListLayoutDefaults.spacing;
        return new LayoutCoroutine(callback, items, startX, startY, param2);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // param1 must be a CoroutineScope and param2 a Continuation. The body runs at once, and
        // invoke returns Unit regardless of what invokeSuspend returns.
        LayoutCoroutine instance = (LayoutCoroutine) create((kotlinx.coroutines.CoroutineScope) param1, (Continuation) param2);
        Object result = kotlin.Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object mode = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result holds a failure, before the callback ever sees a state.
        kotlin.ResultKt.throwOnFailure(result);
        float spacing = ListLayoutDefaults.spacing;

        ListItemsState state = new ListItemsState(items, startX, startY);
        callback.invoke(state);

        return kotlin.Unit.INSTANCE;
    }
}
