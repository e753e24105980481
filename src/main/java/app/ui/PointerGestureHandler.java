/*
 * Pointer-input handler that picks one of four gesture detectors by kind and runs it in the given
 * PointerInputScope. Kinds 0 and 2 detect taps and pass the target to TapCallbackLambda as a
 * Function0 callback. Kind 1 runs PointerTapCoroutine for each gesture. Any other kind treats the
 * target as a MutableState handed to StateTapLambda.
 */
package app.ui;

import app.billing.PointerTapCoroutine;
import gestures.StateTapLambda;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class PointerGestureHandler implements PointerInputEventHandler {

    /**
     * Must match target's runtime type: kinds 0 to 2 need a Function0 and every other value a
     * MutableState, or the cast in invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public PointerGestureHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        kotlin.jvm.functions.Function0 callback;
        switch (this.kind) {
            case 0:
                callback = (kotlin.jvm.functions.Function0) this.target;
                // Only the tap callback is given; the double-tap and long-press slots are null and
                // onPress is NO_PRESS.
                Object tapResult = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, TapCallbackLambda.NO_PRESS, new TapCallbackLambda(0, callback), continuation);
                // A suspended result is handed back unchanged so the coroutine can resume later; a
                // finished result is reported as Unit.
                return tapResult == CoroutineSingletons.COROUTINE_SUSPENDED ? tapResult : kotlin.Unit.INSTANCE;
            case 1:
                callback = (kotlin.jvm.functions.Function0) this.target;
                Object gestureResult = ForEachGestureKt.awaitEachGesture(pointerInputScope, new PointerTapCoroutine(callback), continuation);
                return gestureResult == CoroutineSingletons.COROUTINE_SUSPENDED ? gestureResult : kotlin.Unit.INSTANCE;
            case 2:
                callback = (kotlin.jvm.functions.Function0) this.target;
                // Same detector as kind 0; only the first TapCallbackLambda argument differs, 10
                // instead of 0.
                Object secondTapResult = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, TapCallbackLambda.NO_PRESS, new TapCallbackLambda(10, callback), continuation);
                return secondTapResult == CoroutineSingletons.COROUTINE_SUSPENDED ? secondTapResult : kotlin.Unit.INSTANCE;
            default:
                // Reached for any kind other than 0, 1 or 2, negative values included.
                MutableState mutableState = (MutableState) this.target;
                Object stateTapResult = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, TapCallbackLambda.NO_PRESS, new StateTapLambda(mutableState, 1), continuation);
                return stateTapResult == CoroutineSingletons.COROUTINE_SUSPENDED ? stateTapResult : kotlin.Unit.INSTANCE;
        }
    }
}
