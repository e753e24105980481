/*
 * Restart lambda for ResultMessageRecompose.contextMenuSection. It captures thirteen arguments and
 * replays them with the Composer passed to invoke. Two flag words are passed back: the first is
 * built from the constant 1 alone, and the second from the stored changed value.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import images.ItemImageLoader;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.repository2.OptionItem;
import app.repository2.PaymentEntry;

public final class ContextMenuSection implements Function2 {
	public final List items;
	public final PaymentEntry state;
	public final ConfigureResponse scope;
	public final FieldTag menuState;
	public final boolean enabled;

	public final kotlin.jvm.functions.Function0 onDismiss;
	public final Function1 onSelect;
	public final Function1 onToggle;
	public final Function2 content;
	public final kotlin.jvm.functions.Function0 header;
	public final ItemImageLoader colors;
	public final OptionItem colors2;
	public final Modifier modifier;
	/**
	 * changed holds the constructor's last argument. The int argument just before it is not stored
	 * anywhere.
	 */
	public final int changed;

	public ContextMenuSection(List items, PaymentEntry state, ConfigureResponse scope, FieldTag menuState
		, boolean enabled, kotlin.jvm.functions.Function0 onDismiss, Function1 onSelect, Function1 onToggle
		, Function2 content, kotlin.jvm.functions.Function0 header, ItemImageLoader colors, OptionItem colors2
		, Modifier modifier, int unused, int changed) {
		this.items = items;
		this.state = state;
		this.scope = scope;
		this.menuState = menuState;
		this.enabled = enabled;
		this.onDismiss = onDismiss;
		this.onSelect = onSelect;
		this.onToggle = onToggle;
		this.content = content;
		this.header = header;
		this.colors = colors;
		this.colors2 = colors2;
		this.modifier = modifier;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// The first word is built only from 1, so it carries the force bit and no per-parameter
		// state. Per-parameter information reaches the callee only through the second word.
		int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
		int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(changed);
		ResultMessageRecompose
			.contextMenuSection(this.items, this.state, this.scope, this.menuState, this.enabled
			, this.onDismiss, this.onSelect, this.onToggle, this.content
			, this.header, this.colors, this.colors2, this.modifier
			, composer, updatedChanged, updatedChanged2);
		return kotlin.Unit.INSTANCE;
	}
}
