/*
 * Replays one of two button composables from stored arguments when Compose calls it with a
 * Composer and an Integer that is read but not used. Mode 0 forwards to FillButtonKt.FillButton
 * and mode 1 to LabeledButtonKt.LabeledButton. The two constructors differ only in parameter order
 * and in the mode they set, and both ignore marker.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import app.ui.widgets.LabeledButtonKt;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
	public final int mode;
	public final boolean flag;
	public final String label;
	public final Function0 content;
	public final Modifier modifier;
	public final String value;


	public ComposableInvoker(boolean flag, String label, Function0 content, Modifier modifier, String value, int marker) {
		this.mode = 0;
		this.flag = flag;
		this.label = label;
		this.content = content;
		this.modifier = modifier;
		this.value = value;
	}


	public ComposableInvoker(boolean flag, String label, String value, Modifier modifier, Function0 content, int marker) {
		this.mode = 1;
		this.flag = flag;
		this.label = label;
		this.value = value;
		this.modifier = modifier;
		this.content = content;
	}


	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.mode) {
			case 0: {
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				boolean flag = this.flag;
				String label = this.label;
				String value = this.value;
				// The flags come from updateChangedFlags(1) rather than from the incoming Integer,
				// so FillButton always runs with the same fixed flags whatever the caller passed.
				FillButtonKt.FillButton(flag, label, this.content, this.modifier, value, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
				break;
			}
			default: {
				Composer composer = (Composer) obj;
				((Integer) obj2).intValue();
				boolean flag = this.flag;
				String label = this.label;
				String value = this.value;
				// LabeledButton gets updateChangedFlags(3073) instead, a different fixed flag word
				// from the FillButton branch, and also ignores the incoming Integer.
				LabeledButtonKt.LabeledButton(flag, label, value, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(3073), 0);
				break;
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
