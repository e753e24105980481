/*
 * Shared restart lambda for several composables, with the target chosen by kind. Each constructor
 * packs its arguments into the same five Object slots plus a boolean flag and a changed-flags
 * word. invoke casts them back according to kind: kind 0 is contextMenuOptions, 1 is
 * OptionGroupItem, 2 is ContextMenuUiKt.ContextMenuItem and 5 is ImageComposables.image. Kinds 3,
 * 4 and 6 to 12, and every other value, call Content on a form-field type with the same
 * five-argument shape.
 */
package app.dispatch7;

import accounts.ui.ImageComposables;
import accounts.ImageStyle;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import images.ItemImageLoader;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import form.FieldKey;
import pincode.ChoiceFieldState;
import pincode.DiscoverReadersCall;
import pincode.DropdownSelectCallback;
import app.pincode.FieldConfig;
import app.pincode.FieldSource;
import app.pincode.FormFieldState;
import pincode.NumericFieldState;
import pincode.PhoneFieldState;
import pincode.ToggleFieldState;

import app.repository2.OptionContentGroup;
import app.repository2.OptionItem;

import results.ResultHandler;
import results.ResultHolder;

/**
 * Restart lambda that re-invokes the composable selected by {@code kind} with the captured arguments.
 */
public final class DispatchingContent implements Function2 {
	/**
	 * kind must agree with what was put into the slots. If it does not, a cast in invoke throws
	 * ClassCastException.
	 */
	public final int kind;
	/**
	 * first to fifth are untyped slots whose meaning changes per kind. For example, the Modifier
	 * sits in third for kinds 1 to 4 and 6 and up, but in second for kind 5.
	 */
	public final Object first;
	public final boolean flag;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final Object fifth;
	/**
	 * This is the caller's changed-flags word. Every branch except kind 5 normalises it with bit 0
	 * set. Kind 5 passes it unchanged as a trailing argument.
	 */
	public final int changed;

	/**
	 * General constructor for the kinds that have no dedicated constructor. The modifier parameter
	 * always lands in third, which matches every field-Content branch and kind 2.
	 */
	public DispatchingContent(final Object first, final boolean flag, final Object second
		, final Modifier modifier, final Object fourth, final Object fifth, final int changed, final int kind) {
		this.kind = kind;
		this.first = first;
		this.flag = flag;
		this.second = second;
		this.third = modifier;
		this.fourth = fourth;
		this.fifth = fifth;
		this.changed = changed;
	}

	/**
	 * Dedicated constructor for kind 0. It stores the list in first, the group state in second,
	 * the image loader in third, the option item in fourth and the Function2 in fifth.
	 */
	public DispatchingContent(final List list, final FieldTag groupState, final boolean isSelected
		, final ItemImageLoader imageLoader, final OptionItem content, final Function2 focusRequester
		, final int changed) {
		this.kind = 0;
		this.first = list;
		this.second = groupState;
		this.flag = isSelected;
		this.third = imageLoader;
		this.fourth = content;
		this.fifth = focusRequester;
		this.changed = changed;
	}

	/**
	 * Dedicated constructor for kind 5. text2 goes to fifth and is read as the content
	 * description. The int argument before changed is not stored.
	 */
	public DispatchingContent(final String text, final Modifier modifier
		, final ImageStyle imageStyle, final Shape shape
		, final String text2, final boolean isExpanded, final int unused, final int changed) {
		this.kind = 5;
		this.first = text;
		this.second = modifier;
		this.third = imageStyle;
		this.fourth = shape;
		this.fifth = text2;
		this.flag = isExpanded;
		this.changed = changed;
	}

	/**
	 * Dedicated constructor for kind 1. It places the padding values in first ahead of the
	 * Function3 in second, matching the casts in case 1.
	 */
	public DispatchingContent(final boolean isSelected, final PaddingValuesImpl paddingValues, final Function3 onSelectionChanged
		, final Modifier modifier, final OptionContentGroup groupState
		, final ComposableLambdaImpl content, final int changed) {
		this.kind = 1;
		this.flag = isSelected;
		this.first = paddingValues;
		this.second = onSelectionChanged;
		this.third = modifier;
		this.fourth = groupState;
		this.fifth = content;
		this.changed = changed;
	}

	@Override
	public final Object invoke(final Object composerArg, final Object changedArg) {
		// changedArg is not used. The flags are always taken from the captured changed field.
		switch (this.kind) {
			case 0 : {
				List list = (List) this.first;
				FieldTag groupState = (FieldTag) this.second;
				ItemImageLoader imageLoader = (ItemImageLoader) this.third;
				OptionItem content = (OptionItem) this.fourth;
				Function2 focusRequester = (Function2) this.fifth;
				Composer composer = (Composer) composerArg;
				// OR-ing in 1 sets the force bit so that the re-run composable executes instead of
				// skipping. The same expression is repeated in every branch except kind 5.
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				ResultMessageRecompose
					.contextMenuOptions(list, groupState, this.flag, imageLoader, content, focusRequester
					, composer, updatedChanged);
				break;
			}
			case 1 : {
				PaddingValuesImpl paddingValues = (PaddingValuesImpl) this.first;
				Function3 onSelectionChanged = (Function3) this.second;
				Modifier modifier = (Modifier) this.third;
				OptionContentGroup groupState = (OptionContentGroup) this.fourth;
				Function3 content = (Function3) this.fifth;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				OptionComposablesKt
					.OptionGroupItem
						(this.flag, paddingValues, onSelectionChanged, modifier, groupState, content
					, composer, updatedChanged);
				break;
			}
			case 2 : {
				String label = (String) this.first;
				ContextMenuColors colors = (ContextMenuColors) this.second;
				Modifier modifier = (Modifier) this.third;
				Function3 leadingIcon = (Function3) this.fourth;
				Function0 onClick = (Function0) this.fifth;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				// The trailing 0 is passed as an extra int argument to ContextMenuItem alongside
				// the normalised flags.
				ContextMenuUiKt
					.ContextMenuItem(label, this.flag, colors, modifier
				, leadingIcon, onClick, composer, updatedChanged, 0);
				break;
			}
			case 3 : {
				ResultHandler field = (ResultHandler) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				// Kinds 3, 4 and 6 to 12, and the default, differ only in the cast of first. Each
				// passes flag, a FieldSource, a Modifier, a Set and a FieldKey to that field's
				// Content method.
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
			case 4 : {
				ResultHolder field = (ResultHolder) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
			case 5 : {
				String text = (String) this.first;
				Modifier modifier = (Modifier) this.second;
				ImageStyle imageStyle = (ImageStyle) this.third;
				Shape shape = (Shape) this.fourth;
				String contentDescription = (String) this.fifth;
				Composer composer = (Composer) composerArg;
				// Kind 5 normalises a fixed constant rather than the captured word. The captured
				// changed value is handed to image as its final argument.
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(24577);
				ImageComposables.image(text, modifier, imageStyle, shape
			, contentDescription, this.flag, composer, updatedChanged, this.changed);
				break;
			}
			case 6 : {
				NumericFieldState field = (NumericFieldState) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
			case 7 : {
				ToggleFieldState field = (ToggleFieldState) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
			case 8 : {
				DiscoverReadersCall field = (DiscoverReadersCall) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
			case 9 : {
				PhoneFieldState field = (PhoneFieldState) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
			case 10 : {
				DropdownSelectCallback field = (DropdownSelectCallback) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
			case 11 : {
				FieldConfig field = (FieldConfig) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
			case 12 : {
				ChoiceFieldState field = (ChoiceFieldState) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
			// Any kind outside 0 to 12 falls here and treats first as a FormFieldState, so an
			// unexpected kind fails with a ClassCastException unless first happens to be one.
			default: {
				FormFieldState field = (FormFieldState) this.first;
				Composer composer = (Composer) composerArg;
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				field.Content(this.flag, (FieldSource) this.second, (Modifier) this.third, (Set) this.fourth
					, (FieldKey) this.fifth, composer, updatedChanged);
				break;
			}
		}
		// The same kotlin.Unit.INSTANCE value is returned whichever branch ran.
		return kotlin.Unit.INSTANCE;
	}
}
