/*
 * Re-invokes SelectableItemKt.SelectableItem as a (Composer, Integer) lambda, using arguments
 * captured at construction. The Integer is read and thrown away. The changed flags come from flagC
 * with its low bit set, run through updateChangedFlags, and flagD is passed as the last argument.
 * flagA and flagB are passed through as ordinary parameters.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.sheet.SheetSelection;

public final class StyledContentInvoker implements Function2 {
	public final SheetSelection state;
	public final Function1 onSelect;
	public final TextStyle textStyle;
	public final Modifier modifier;
	public final Map items;
	public final int flagA;
	public final int flagB;
	public final int flagC;
	public final int flagD;


	public StyledContentInvoker(SheetSelection state, Function1 onSelect, TextStyle textStyle, Modifier modifier, Map items, int flagA, int flagB, int flagC, int flagD) {
		this.state = state;
		this.onSelect = onSelect;
		this.textStyle = textStyle;
		this.modifier = modifier;
		this.items = items;
		this.flagA = flagA;
		this.flagB = flagB;
		this.flagC = flagC;
		this.flagD = flagD;
	}


	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// OR-ing 1 into flagC means the low bit is always set, whatever flagC held.
		SelectableItemKt.SelectableItem(this.state, this.onSelect, this.textStyle, this.modifier, this.items, this.flagA, this.flagB, composer, RecomposeScopeImplKt.updateChangedFlags(this.flagC | 1), this.flagD);
		return kotlin.Unit.INSTANCE;
	}
}
