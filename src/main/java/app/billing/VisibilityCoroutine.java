/*
 * Two small coroutine bodies that act on one shared MutableState. Variant 0 reads a callback out
 * of the state and runs it, and any other variant stores true into it. create copies the variant
 * and the same state reference into a new instance for each launch, and neither body suspends.
 */
package app.billing;

import androidx.compose.animation.ContentTransform;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class VisibilityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 is distinguished; create maps any other value to 1, which takes the same path.
     */
    public final int variant;
    public final MutableState state;

    public VisibilityCoroutine(MutableState state, Continuation cont, int variant) {
        super(2, cont);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Continuation create(Object param1, Continuation param2) {
        Continuation c;
        // Each launch gets a fresh instance, but every copy shares the same MutableState
        // reference.
        switch (variant) {
            case 0:
                c = new VisibilityCoroutine(state, param2, 0);
                break;
            default:
                c = new VisibilityCoroutine(state, param2, 1);
        }
        return c;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentVariant = variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;

        // Both branches do the same thing: build a copy through create, run its body with Unit,
        // and return Unit.
        switch (currentVariant) {
            case 0:
                VisibilityCoroutine ctx = (VisibilityCoroutine) create(scope, continuation);
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                ctx.invokeSuspend(result);
                return result;
            default:
                VisibilityCoroutine coroutine = (VisibilityCoroutine) create(scope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object sus = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

        switch (variant) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                ContentTransform moveAnim = ContentScreen.contentTransform;
                // The state must hold a Function0 at this point; any other value throws
                // ClassCastException.
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) state.getValue();
                callback.invoke();
                break;
            default:
                kotlin.ResultKt.throwOnFailure(result);
                Boolean flag = true;
                // The stored value is replaced with true, whatever it held before.
                state.setValue(flag);
        }

        return unit;
    }
}
