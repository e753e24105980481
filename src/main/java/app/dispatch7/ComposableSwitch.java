/*
 * Restart lambdas that Compose calls to re-run a composable with the same arguments it was first
 * called with. One constructor fixes kind at 0; the other takes kind from the caller. invoke
 * switches on kind and casts the fields back to the types that branch expects: kind 0 calls
 * RadioOptionRow, kind 1 calls ActionIconLambda.listItemActions, and any other kind calls
 * listDataActions. The Composer comes from invoke's first argument. The changed flags are rebuilt
 * from the stored padding word, not from the second argument.
 */
package app.dispatch7;

import accounts.ui.ActionIconLambda;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import buttons.ButtonState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dispatch8.ListItemWrapper;

import app.repository2.OptionContentRadio;

import serializers.ListItemData;

public final class ComposableSwitch implements Function2 {
	/**
	 * The meaning of state, modifier, content and lambda depends on kind. For kind 0 they hold
	 * padding values, a Modifier, radio option content and a composable lambda. For kind 1 they
	 * hold an item wrapper, a button state, a Function0 and a Function1. For any other kind they
	 * hold list data, an item wrapper, a Function0 and a Function1.
	 */
	public final Object state;
	public final boolean enabled;
	public final boolean visible;
	public final Object modifier;
	public final kotlin.jvm.functions.Function0 onClick;
	public final Object content;
	public final kotlin.Function lambda;
	/**
	 * Despite its name, padding holds the caller's changed-flags word and not a size. Every branch
	 * reads it only through updateChangedFlags.
	 */
	public final int padding;
	public final int kind;

	/**
	 * kind is fixed at 0 here, so a lambda built this way always re-runs RadioOptionRow. editState
	 * is stored in state.
	 */
	public ComposableSwitch(final boolean enabled, final boolean visible
		, final PaddingValuesImpl editState, final kotlin.jvm.functions.Function0 onClick
		, final Modifier modifier, final OptionContentRadio content
		, final ComposableLambdaImpl lambda, final int padding) {
		this.kind = 0;
		this.state = editState;
		this.enabled = enabled;
		this.visible = visible;
		this.onClick = onClick;
		this.modifier = modifier;
		this.content = content;
		this.lambda = lambda;
		this.padding = padding;
	}

	/**
	 * Each argument must have the type that the chosen branch of invoke casts it to. Otherwise
	 * invoke throws ClassCastException.
	 */
	public ComposableSwitch(final boolean enabled, final boolean visible
		, final Object state, final Object modifier
		, final kotlin.jvm.functions.Function0 onClick, final kotlin.jvm.functions.Function0 content
		, final Function1 lambda, final int padding, final int kind) {
		this.kind = kind;
		this.enabled = enabled;
		this.visible = visible;
		this.state = state;
		this.modifier = modifier;
		this.onClick = onClick;
		this.content = content;
		this.lambda = lambda;
		this.padding = padding;
	}

	@Override
	public final Object invoke(final Object composerArg, final Object changedArg) {
		// changedArg is never read. The flags always come from the captured padding value.
		switch (this.kind) {
			case 0 : {
				PaddingValuesImpl paddingValues = (PaddingValuesImpl) this.state;
				Modifier itemModifier = (Modifier) this.modifier;
				OptionContentRadio radioContent = (OptionContentRadio) this.content;
				ComposableLambdaImpl composableContent = (ComposableLambdaImpl) this.lambda;
				Composer composer = (Composer) composerArg;
				// OR-ing in 1 sets bit 0, the force bit that a composable passes to shouldExecute
				// (see drawIcon). This keeps the restarted call from skipping its body.
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
				OptionComposablesKt
					.RadioOptionRow(this.enabled, this.visible, paddingValues, this.onClick
				, itemModifier, radioContent, (kotlin.jvm.functions.Function3) composableContent, composer, updatedChanged);
				break;
			}
			case 1 : {
				ListItemWrapper item = (ListItemWrapper) this.state;
				ButtonState buttonState = (ButtonState) this.modifier;
				kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) this.content;
				Function1 onAction = (Function1) this.lambda;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
				ActionIconLambda.listItemActions(this.enabled, this.visible, item, buttonState, this.onClick
					, secondaryAction, onAction, composer, updatedChanged);
				break;
			}
			default: {
				ListItemData data = (ListItemData) this.state;
				ListItemWrapper item = (ListItemWrapper) this.modifier;
				kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) this.content;
				Function1 onAction = (Function1) this.lambda;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
				ActionIconLambda.listDataActions(this.enabled, this.visible, data, item, this.onClick
					, secondaryAction, onAction, composer, updatedChanged);
				break;
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
