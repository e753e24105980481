/*
 * Captures every argument of SelectableTextFieldKt.SelectableTextField and replays the call when
 * invoked as a (Composer, Integer) lambda. The incoming Integer is thrown away. The two
 * changed-flag arguments are derived from minLines and maxLines, and flags is passed as the final
 * argument.
 */
package app.ui.components;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldWrapper implements Function2 {
	public final String text;
	public final boolean enabled;
	public final Modifier modifier;
	public final Function1 onValueChange;
	public final boolean readOnly;
	public final KeyboardOptions keyboardOptions;
	public final KeyboardActions keyboardActions;
	public final Function2 leadingIcon;
	public final VisualTransformation visualTransformation;
	public final Function2 trailingIcon;
	public final Function2 placeholder;
	/**
	 * This value never reaches SelectableTextField as a line count. After OR with 1 and
	 * updateChangedFlags, it becomes the first changed-flag argument, so its low bit is always
	 * set.
	 */
	public final int minLines;
	/**
	 * Also passed through updateChangedFlags, as the second changed-flag argument, but without the
	 * extra low bit. For example, 4 stays 4 before the update, whereas minLines 4 would become 5.
	 */
	public final int maxLines;
	/**
	 * Passed unchanged as SelectableTextField's last argument, with no updateChangedFlags step.
	 */
	public final int flags;


	public TextFieldWrapper(String text, boolean enabled, Modifier modifier, Function1 onValueChange, boolean readOnly, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function2 leadingIcon, VisualTransformation visualTransformation, Function2 trailingIcon, Function2 placeholder, int minLines, int maxLines, int flags) {
		this.text = text;
		this.enabled = enabled;
		this.modifier = modifier;
		this.onValueChange = onValueChange;
		this.readOnly = readOnly;
		this.keyboardOptions = keyboardOptions;
		this.keyboardActions = keyboardActions;
		this.leadingIcon = leadingIcon;
		this.visualTransformation = visualTransformation;
		this.trailingIcon = trailingIcon;
		this.placeholder = placeholder;
		this.minLines = minLines;
		this.maxLines = maxLines;
		this.flags = flags;
	}


	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		SelectableTextFieldKt.SelectableTextField(this.text, this.enabled, this.modifier, this.onValueChange, this.readOnly, this.keyboardOptions, this.keyboardActions, this.leadingIcon, this.visualTransformation, this.trailingIcon, this.placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1), RecomposeScopeImplKt.updateChangedFlags(this.maxLines), this.flags);
		return kotlin.Unit.INSTANCE;
	}
}
