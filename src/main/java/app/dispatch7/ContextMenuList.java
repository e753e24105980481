/*
 * Restart lambda for ResultMessageRecompose.contextMenuList. It holds the ten arguments of the
 * original call and one changed-flags word. invoke re-issues that call with the supplied Composer
 * and ignores its second argument.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.repository2.OptionItem;
import app.repository2.PaymentEntry;

public final class ContextMenuList implements Function2 {
	public final List items;
	public final PaymentEntry state;
	public final ConfigureResponse scope;
	public final FieldTag menuState;
	public final boolean enabled;

	public final kotlin.jvm.functions.Function0 onDismiss;
	public final Function1 onSelect;
	public final Function1 onToggle;
	public final Function2 content;
	public final OptionItem colors;
	/**
	 * This is the caller's changed-flags word. A single word is enough here, unlike the two-word
	 * ContextMenuContent and ContextMenuSection.
	 */
	public final int changed;

	public ContextMenuList(List items, PaymentEntry state, ConfigureResponse scope, FieldTag menuState
		, boolean enabled, kotlin.jvm.functions.Function0 onDismiss, Function1 onSelect, Function1 onToggle
		, Function2 content, OptionItem colors, int changed) {
		this.items = items;
		this.state = state;
		this.scope = scope;
		this.menuState = menuState;
		this.enabled = enabled;
		this.onDismiss = onDismiss;
		this.onSelect = onSelect;
		this.onToggle = onToggle;
		this.content = content;
		this.colors = colors;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// Bit 0 is set before normalising so that the re-run composable treats itself as forced
		// and does not skip.
		int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		ResultMessageRecompose.contextMenuList(this.items, this.state, this.scope, this.menuState, this.enabled
			, this.onDismiss, this.onSelect, this.onToggle, this.content, this.colors
			, composer, updatedChanged);
		return kotlin.Unit.INSTANCE;
	}
}
