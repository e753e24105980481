/*
 * Wraps DiscoveryCallbackImpl.ToggleContent as a (Composer, Integer) lambda, using stored enabled,
 * expanded and SheetTheme values. The modes are the reverse of BackHandlerInvoker's. The
 * four-argument constructor gives mode 0, which always calls ToggleContent with
 * updateChangedFlags(1). The three-argument constructor gives mode 1, which checks shouldExecute
 * and otherwise skips to the group end.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose.SheetTheme;

import kotlin.jvm.functions.Function2;

public final class ToggleContentInvoker implements Function2 {
	public final int mode;
	public final boolean enabled;
	public final boolean expanded;
	public final SheetTheme state;


	/**
	 * marker is ignored; only the choice of constructor matters.
	 */
	public ToggleContentInvoker(boolean enabled, boolean expanded, SheetTheme state, int marker) {
		this.mode = 0;
		this.enabled = enabled;
		this.expanded = expanded;
		this.state = state;
	}


	public ToggleContentInvoker(boolean enabled, boolean expanded, SheetTheme state) {
		this.mode = 1;
		this.enabled = enabled;
		this.expanded = expanded;
		this.state = state;
	}


	@Override
	public final Object invoke(Object obj, Object obj2) {
		int mode = this.mode;
		Composer composer = (Composer) obj;
		Integer num = (Integer) obj2;
		switch (mode) {
			case 0:
				num.intValue();
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				DiscoveryCallbackImpl.ToggleContent(this.enabled, this.expanded, this.state, composer, changed);
				break;
			default:
				int intValue = num.intValue();
				if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					DiscoveryCallbackImpl.ToggleContent(this.enabled, this.expanded, this.state, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				break;
		}
		return kotlin.Unit.INSTANCE;
	}
}
