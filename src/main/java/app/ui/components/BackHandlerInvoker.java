/*
 * Adapts a Compose (Composer, Integer) callback into a call to
 * DiscoveryCallbackImpl.BackHandlerContent, using a stored Navigator, KeyboardDismisser and
 * OnBackPressedDispatcher. The constructor chosen fixes the mode. The three-argument constructor
 * gives mode 0, which checks shouldExecute and may skip the group. The four-argument constructor
 * gives mode 1, which always calls BackHandlerContent with flags from updateChangedFlags(1).
 */
package app.ui.components;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.navigation.KeyboardDismisser;
import app.routing.Navigator;

import kotlin.jvm.functions.Function2;

public final class BackHandlerInvoker implements Function2 {
	public final int mode;
	public final Navigator navigator;
	public final KeyboardDismisser tracker;
	public final OnBackPressedDispatcher dispatcher;


	/**
	 * The marker argument is never stored; calling this overload only selects mode 1.
	 */
	public BackHandlerInvoker(Navigator navigator, KeyboardDismisser tracker, OnBackPressedDispatcher dispatcher, int marker) {
		this.mode = 1;
		this.navigator = navigator;
		this.tracker = tracker;
		this.dispatcher = dispatcher;
	}


	public BackHandlerInvoker(Navigator navigator, KeyboardDismisser tracker, OnBackPressedDispatcher dispatcher) {
		this.mode = 0;
		this.navigator = navigator;
		this.tracker = tracker;
		this.dispatcher = dispatcher;
	}


	@Override
	public final Object invoke(Object obj, Object obj2) {
		int mode = this.mode;
		Composer composer = (Composer) obj;
		Integer num = (Integer) obj2;
		switch (mode) {
			case 0:
				int intValue = num.intValue();
				// When shouldExecute returns false, skipToGroupEnd keeps the group balanced
				// without calling BackHandlerContent.
				if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					DiscoveryCallbackImpl.BackHandlerContent(this.navigator, this.tracker, this.dispatcher, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			default:
				num.intValue();
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				DiscoveryCallbackImpl.BackHandlerContent(this.navigator, this.tracker, this.dispatcher, composer, changed);
				break;
		}
		return kotlin.Unit.INSTANCE;
	}
}
