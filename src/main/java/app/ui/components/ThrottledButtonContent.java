/*
 * Draws a Material button for a given style, with clicks routed through a remembered
 * ThrottledClickAction. Colors and elevation come from the j2_2 style's N and R. The shape uses
 * RegularStyle.cornerRadius, and the content padding is zero. The inner content is a remembered
 * composable lambda built from a ButtonContentRenderer that holds the density, content, brush and
 * the border and color states. The stored ClickTimestamp goes into each action built, so the
 * throttle carries over when recomposition rebuilds the action.
 */
package app.ui.components;

import android.view.View;

import androidx.compose.foundation.layout.PaddingValues;
import composevalues.MenuValueCalls;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.Density;

import com.google.android.gms.internal.measurement.j2_2;

import kotlin.jvm.functions.Function0;

import app.ui.content.ButtonContentRenderer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThrottledButtonContent implements Function2 {
	public final j2_2 buttonStyle;
	/**
	 * This same instance goes into every ThrottledClickAction created here. Its lastClickTime must
	 * outlive rebuilds of the action.
	 */
	public final ClickTimestamp clickState;
	/**
	 * Becomes ThrottledClickAction's flag, and that action runs onClick only when the flag is
	 * false.
	 */
	public final boolean enabled;
	public final View hapticView;
	public final Function0 onClick;
	public final Modifier modifier;
	public final boolean visible;
	public final Density density;
	public final ComposableLambdaImpl content;
	public final Brush brush;
	public final State borderState;
	public final MutableState colorState;


	public ThrottledButtonContent(j2_2 buttonStyle, ClickTimestamp clickState, boolean enabled, View hapticView, Function0 onClick, Modifier modifier, boolean visible, Density density, ComposableLambdaImpl content, Brush brush, State borderState, MutableState colorState) {
		this.buttonStyle = buttonStyle;
		this.clickState = clickState;
		this.enabled = enabled;
		this.hapticView = hapticView;
		this.onClick = onClick;
		this.modifier = modifier;
		this.visible = visible;
		this.density = density;
		this.content = content;
		this.brush = brush;
		this.borderState = borderState;
		this.colorState = colorState;
	}


	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int changed = (Integer) obj2;
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			ButtonElevation elevation = this.buttonStyle.R(composer);
			RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(RegularStyle.cornerRadius);
			PaddingValues padding = MenuValueCalls.paddingValues(0f, 0f);
			ButtonColors colors = this.buttonStyle.N(composer);
			ClickTimestamp clickTimestamp = this.clickState;
			// The action is rebuilt when the ClickTimestamp instance, enabled, the haptic View
			// instance or onClick changes. Otherwise the remembered action is reused. An Empty
			// slot on the first composition also forces a build.
			boolean stateChanged = composer.changedInstance(clickTimestamp) | composer.changed(this.enabled);
			View view = this.hapticView;
			boolean viewChanged = stateChanged | composer.changedInstance(view);
			Function0 actionCallback = this.onClick;
			boolean invalid = viewChanged | composer.changed(actionCallback);
			Object cached = composer.rememberedValue();
			if (invalid || cached == Composer.Companion.getEmpty()) {
				cached = new ThrottledClickAction(clickTimestamp, this.enabled, view, actionCallback);
				composer.updateRememberedValue(cached);
			}
			Function0 action = (Function0) cached;
			ComposableLambdaImpl composableLambdaImpl = this.content;
			Density density = this.density;
			Modifier modifier = this.modifier;
			// visible fills Button's enabled position, and interaction source and border are null.
			// The content lambda is remembered under a fixed key so it is kept across
			// recompositions.
			ButtonKt.Button(action, modifier, this.visible, null, elevation, shape, null, colors, padding, (Function3) ComposableLambdaKt.rememberComposableLambda(-2052120709, true, new ButtonContentRenderer(density, composableLambdaImpl, this.brush, this.borderState, this.colorState), composer, 54), composer, 905969664, 72);
		} else {
			composer.skipToGroupEnd();
		}
		return kotlin.Unit.INSTANCE;
	}
}
