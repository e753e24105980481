/*
 * Renders a themed outlined text field as a Compose content lambda. The stored modifier is
 * stretched to full width, faded by alpha and given a shadow in the stored shape. Colors are then
 * read from AppTheme, and the field is drawn through ValueCalls.outlinedTextField with the stored
 * label, callbacks, icon slots and keyboard settings. All configuration is fixed at construction;
 * invoke supplies only the Composer and the changed flags.
 */
package app.ui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ShadowKt;

import app.theme.AppTheme;

import composevalues.ValueCalls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedAlphaTextField implements Function2 {
	public final Modifier modifier;

	/**
	 * Because alpha is chained before shadow, the fade also covers the shadow and the field drawn
	 * after it.
	 */
	public final float alpha;

	/**
	 * The same shape is used for the shadow outline and is passed to the text field, so the two
	 * outlines match.
	 */
	public final RoundedCornerShape shape;

	public final String label;

	public final Function1 onValueChange;

	public final boolean singleLine;

	public final Function2 leadingIcon;
	public final Function2 trailingIcon;
	public final Function2 supportingText;

	public final boolean enabledFlag;

	public final KeyboardOptions keyboardOptions;

	public final KeyboardActions keyboardActions;

	public OutlinedAlphaTextField(Modifier modifier, float alpha, RoundedCornerShape shape, String label, Function1 onValueChange, boolean singleLine, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, boolean enabledFlag, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions) {
		this.modifier = modifier;
		this.alpha = alpha;
		this.shape = shape;
		this.label = label;
		this.onValueChange = onValueChange;
		this.singleLine = singleLine;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.supportingText = supportingText;
		this.enabledFlag = enabledFlag;
		this.keyboardOptions = keyboardOptions;
		this.keyboardActions = keyboardActions;
	}


	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int changed = (Integer) obj2;
		// When shouldExecute returns false, skipToGroupEnd keeps the previous output and no theme
		// colors are read.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			// The order matters: fillMaxWidth, then alpha, then shadow, each wrapping the previous
			// result.
			Modifier filled = SizeKt.fillMaxWidth(this.modifier, 1.0f);
			Modifier faded = AlphaKt.alpha(filled, this.alpha);
			RoundedCornerShape roundedCornerShape = this.shape;
			Modifier shadowed = ValueCalls.shadow(faded, 1, roundedCornerShape, false);
			long text = AppTheme.colors(composer).text;
			long cursor = AppTheme.colors(composer).cursor;
			long highlight = AppTheme.colors(composer).highlight;
			long highlight2 = AppTheme.colors(composer).highlight;
			long icon = AppTheme.colors(composer).icon;
			long surface = AppTheme.colors(composer).surface;
			long icon2 = AppTheme.colors(composer).icon;
			long textDisabled = AppTheme.colors(composer).textDisabled;
			long surface2 = AppTheme.colors(composer).surface;
			long surface3 = AppTheme.colors(composer).surface;
			long surface4 = AppTheme.colors(composer).surface;
			// A few theme colors fill several slots. Surface goes to four positions, and border,
			// icon and highlight go to two each. Where each one lands in outlinedTextFieldColors
			// decides which state of the field it colors.
			TextFieldColors textFieldColors = ValueCalls.outlinedTextFieldColors(text, textDisabled, surface2, cursor, highlight, highlight2, surface, AppTheme.colors(composer).border, AppTheme.colors(composer).border, surface4, icon2, icon, surface3, composer);
			// The null after singleLine and the literals 1 and 0 after keyboardActions are the
			// same for every instance; only the stored fields vary between fields.
			ValueCalls.outlinedTextField(this.label, this.onValueChange, shadowed, this.singleLine, null, this.leadingIcon, this.trailingIcon, this.supportingText, this.enabledFlag, this.keyboardOptions, this.keyboardActions, 1, 0, roundedCornerShape, textFieldColors, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return kotlin.Unit.INSTANCE;
	}
}
