/*
 * Restart lambda for ContextMenuItem.contextMenuItem. It captures all thirteen arguments plus two
 * changed-flag words and replays them with the Composer it is handed. The second argument of
 * invoke is ignored.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import images.ItemImageLoader;

import kotlin.jvm.functions.Function2;

import app.repository2.OptionItem;

public final class ContextMenuContent implements Function2 {
	public final boolean enabled;
	public final boolean checked;
	public final int index;
	public final String label;
	public final ItemImageLoader price;
	public final String subtitle;
	public final String hint;
	public final String description;
	public final boolean selected;

	public final kotlin.jvm.functions.Function0 onClick;
	public final Modifier modifier;
	public final kotlin.jvm.functions.Function3 onLongClick;
	public final OptionItem colors;
	/**
	 * Two flag words are kept because the call has more parameters than one changed int covers.
	 * changed is the first word and changed2 the second; both are passed back in the same order.
	 */
	public final int changed;
	public final int changed2;

	public ContextMenuContent(boolean enabled, boolean checked, int index, String label, ItemImageLoader price,
							  String subtitle, String hint, String description, boolean selected, kotlin.jvm.functions.Function0 onClick,
							  Modifier modifier1, kotlin.jvm.functions.Function3 onLongClick, OptionItem colors,
							  int changed, int changed2) {
		this.enabled = enabled;
		this.checked = checked;
		this.index = index;
		this.label = label;
		this.price = price;
		this.subtitle = subtitle;
		this.hint = hint;
		this.description = description;
		this.selected = selected;
		this.onClick = onClick;
		this.modifier = modifier1;
		this.onLongClick = onLongClick;
		this.colors = colors;
		this.changed = changed;
		this.changed2 = changed2;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// The force bit is set only in the first word. Bit 0 of the first word is the one read as
		// the force flag, so the second word is only normalised.
		int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
		ContextMenuItem.contextMenuItem(this.enabled, this.checked, this.index, this.label, this.price
			, this.subtitle, this.hint, this.description, this.selected, this.onClick, this.modifier
			, this.onLongClick, this.colors, composer, updatedChanged, updatedChanged2);
		return kotlin.Unit.INSTANCE;
	}
}
