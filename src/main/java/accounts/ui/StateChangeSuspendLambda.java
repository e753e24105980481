/*
 * Runs a coroutine body that reads a MutableState's current value and hands it to a callback once,
 * finishing without ever suspending. The three modes run the same code. mode is only carried
 * through create so each new instance keeps it. invoke builds a fresh instance for each launch and
 * runs it at once, so no run shares state with another.
 */
package accounts.ui;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppUtils;

public final class StateChangeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0, 1 or any other value matter; all three choose identical bodies.
     */
    public final int mode;
    public final Function1 onChange;
    public final MutableState state;

    public StateChangeSuspendLambda(Function1 onChange, MutableState state, Continuation continuation, int mode) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.mode){
            case 0: {
                MutableState state = this.state;
                return new StateChangeSuspendLambda(this.onChange, state, continuation, 0);
            }
            case 1: {
                return new StateChangeSuspendLambda(this.onChange, this.state, continuation, 1);
            }
            default: {
                return new StateChangeSuspendLambda(this.onChange, this.state, continuation, 2);
            }
        }
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        switch (this.mode){
            case 0: {
                // A new instance is started with Unit as its resume value, so invokeSuspend always
                // receives Unit on this path.
                return ((StateChangeSuspendLambda)this.create(((CoroutineScope)coroutineScope), ((Continuation)continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 1: {
                return ((StateChangeSuspendLambda)this.create(((CoroutineScope)coroutineScope), ((Continuation)continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                return ((StateChangeSuspendLambda)this.create(((CoroutineScope)coroutineScope), ((Continuation)continuation))).invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode){
            case 0: {
                CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value passes through AppUtils.unwrapResult before the callback runs.
                AppUtils.unwrapResult(object);
                // The state is read when the coroutine runs, not when it is created, so the
                // callback gets the value current at that moment.
                this.onChange.invoke(this.state.getValue());
                // Returning Unit instead of COROUTINE_SUSPENDED completes the coroutine in this
                // single step.
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.unwrapResult(object);
                this.onChange.invoke(this.state.getValue());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.unwrapResult(object);
                this.onChange.invoke(this.state.getValue());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
