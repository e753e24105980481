/*
 * Installs tap detection on an annotated text. detectTapGestures gets a TextLinkPressHandler as
 * its press callback and a DispatchLambda as its tap callback, with no double-tap or long-press
 * handler. Both callbacks share pressedState. selectedState goes only to the press handler, and
 * onTextClick only to the tap lambda.
 */
package app.ui.components;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.text.AnnotatedString;

import app.dispatch5.DispatchLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TapGestureHandler implements PointerInputEventHandler {
	public final AnnotatedString annotatedText;
	public final MutableState pressedState;
	public final MutableState selectedState;
	public final Function1 onTextClick;


	public TapGestureHandler(AnnotatedString annotatedText, MutableState pressedState, MutableState selectedState, Function1 onTextClick) {
		this.annotatedText = annotatedText;
		this.pressedState = pressedState;
		this.selectedState = selectedState;
		this.onTextClick = onTextClick;
	}


	@Override
	public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
		AnnotatedString annotatedString = this.annotatedText;
		Object result = TapGestureDetectorKt.detectTapGestures(pointerInputScope, null, null, new TextLinkPressHandler(annotatedString, this.pressedState, this.selectedState, null), new DispatchLambda(annotatedString, this.pressedState, this.onTextClick, 7), continuation);
		// detectTapGestures suspends while it listens. If it returns COROUTINE_SUSPENDED, that
		// marker is passed up so the coroutine can resume later; any other result is reported as
		// Unit.
		return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
	}
}
