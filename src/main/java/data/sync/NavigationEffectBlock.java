/*
 * Runs a suspending navigation effect as a hand-written state machine over a continuation frame.
 * execute either returns the suspension marker or finishes, answering the effect's result, or the
 * state where that result is null. Called again with its flagged frame, it resumes at step 1 with
 * the value stored there.
 */
package data.sync;

import app.data.DelegatingRepository;
import app.payments.ui.HostContainer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Runs the navigation effect for a host and its state, a suspending call; answers the effect's result, or the state where it gave none. */
public final class NavigationEffectBlock {
    private final Function3<HostContainer, Object, Continuation<Object>, Object> effect;

    public NavigationEffectBlock(Function3<HostContainer, Object, Continuation<Object>, Object> effect) {
        this.effect = effect;
    }

    public Object execute(DelegatingRepository repository, HostContainer host, Object state, Continuation completion) {
        ThemeSyncContinuation c;
        // A frame of this type whose label has its sign bit set counts as a resumption, so the bit
        // is cleared and the frame is reused. Anything else gets a fresh frame wrapping the
        // caller's completion.
        if (completion instanceof ThemeSyncContinuation && (((ThemeSyncContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ThemeSyncContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ThemeSyncContinuation(this, completion);
        }
        Object result = c.value;
        // Label 0 saves the arguments and calls the effect, and label 1 takes the resumed value.
        // Any other label means the frame was resumed before it started.
        switch (c.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                c.result = repository;
                c.request = host;
                c.state = state;
                c.label = 1;
                result = effect.invoke(host, state, c);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // c.state was saved at step 0, so a resumed call still falls back to the original state.
        return result != null ? result : c.state;
    }
}
