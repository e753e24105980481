/*
 * A no-argument action whose behaviour is picked by its constructor. Mode 0 throttles clicks: it
 * runs action only if flag is false and at least 500 ms have passed since lastClickTime, adding
 * confirm haptic feedback on API 30 and later. It then always records the current time. Mode 1
 * runs action when flag is true; otherwise it passes the stored Throwable to onError.
 */
package app.ui.components;

import android.os.Build;
import android.view.View;
import android.view.HapticFeedbackConstants;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ThrottledClickAction implements Function0 {
	public final int mode;
	public final Object target;
	public final boolean flag;
	public final Object view;
	public final Function0 action;


	public ThrottledClickAction(ClickTimestamp clickTimestamp, boolean flag, View view, Function0 action) {
		this.mode = 0;
		this.target = clickTimestamp;
		this.flag = flag;
		this.view = view;
		this.action = action;
	}


	public ThrottledClickAction(boolean flag, Function0 action, Function1 onError, Throwable error) {
		this.mode = 1;
		this.flag = flag;
		this.action = action;
		this.target = onError;
		this.view = error;
	}


	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				ClickTimestamp clickTimestamp = (ClickTimestamp) this.target;
				View hapticView = (View) this.view;
				if (System.currentTimeMillis() - clickTimestamp.lastClickTime >= 500L && !this.flag) {
					if (Build.VERSION.SDK_INT >= 30) {
						hapticView.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
					}
					this.action.invoke();
				}
				// The time is updated even when a click is rejected, so rapid taps keep pushing
				// the window forward. For example, with taps at 0, 400 and 800 ms, only the first
				// can run.
				clickTimestamp.lastClickTime = System.currentTimeMillis();
				return kotlin.Unit.INSTANCE;
			default:
				Function1 onError = (Function1) this.target;
				Throwable error = (Throwable) this.view;
				if (this.flag) {
					this.action.invoke();
				} else {
					onError.invoke(error);
				}
				return kotlin.Unit.INSTANCE;
		}
	}
}
