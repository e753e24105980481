/*
 * Coroutine body that clears Compose focus and hides the software keyboard, but only when the
 * given list item state is a ClearFocusItem. create copies the captured state, focus manager and
 * keyboard controller into a fresh instance tied to the caller's continuation, and invoke builds
 * that instance and runs its invokeSuspend straight away. The body never suspends, so invoke
 * returns Unit itself. The kind value is carried into every new instance, and both kinds run the
 * same steps.
 */
package app.screen;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.dispatch8.ClearFocusItem;
import app.dispatch8.ListItemWrapper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FocusResetEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ListItemWrapper state;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;

    /**
     * The leading 2 given to super is the lambda's arity, matching the scope and continuation
     * arguments of invoke.
     */
    public FocusResetEffect(ListItemWrapper state, FocusManager focusManager, SoftwareKeyboardController keyboardController, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return (Continuation)(new FocusResetEffect(this.state, this.focusManager, this.keyboardController, continuation, 0));
            default:
                return (Continuation)(new FocusResetEffect(this.state, this.focusManager, this.keyboardController, continuation, 1));
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope)scopeValue;
        Continuation continuation = (Continuation)continuationValue;
        switch (kind) {
            case 0: {
                FocusResetEffect effect = (FocusResetEffect)this.create(coroutineScope, continuation);
                Object unitValue = kotlin.Unit.INSTANCE;
                effect.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                FocusResetEffect effect = (FocusResetEffect)this.create(coroutineScope, continuation);
                Object unitValue = kotlin.Unit.INSTANCE;
                effect.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A failed result is rethrown here, so a resumed failure never touches focus or
                // the keyboard.
                kotlin.ResultKt.throwOnFailure(result);

                // Any other state subtype, and a null state, leaves focus and keyboard as they
                // are.
                if (this.state instanceof ClearFocusItem) {
                    // Passing true forces focus to clear even when the focused element would
                    // otherwise keep it.
                    this.focusManager.clearFocus(true);
                    SoftwareKeyboardController controller = this.keyboardController;
                    // A null controller is skipped, so only the focus is cleared in that case.
                    if (controller != null) {
                        controller.hide();
                    }
                }

                return kotlin.Unit.INSTANCE;
            default:
                Object suspended2 = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);

                if (this.state instanceof ClearFocusItem) {
                    this.focusManager.clearFocus(true);
                    SoftwareKeyboardController controller2 = this.keyboardController;
                    if (controller2 != null) {
                        controller2.hide();
                    }
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
