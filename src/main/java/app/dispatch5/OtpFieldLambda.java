/*
 * Packages several composable calls of the OTP and billing screens as Function2 lambdas. Each
 * constructor stores its arguments in shared untyped fields and fixes caseIndex, and invoke casts
 * the fields back to the types its case expects. Cases 0, 1 and 2 forward to OtpField,
 * GooglePayButton and ListRowContent, and the default forwards to OtpFieldRow. Case 3 builds one
 * digit cell itself: it reads that position's digit state and chains remembered focus, key and
 * semantics listeners onto a 56-size modifier before rendering OtpFieldRow. The meaning of each
 * field therefore depends on which constructor ran.
 */
package app.dispatch5;

import app.billing.GooglePayButtonKt;
import app.billing.ListRowContent;

import kotlinx.coroutines.flow.StateFlow;

import accounts.ui.HtmlViewLambda;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import app.pincode.BackspaceKeyHandler;
import app.pincode.ClickHandler;
import app.pincode.InputFieldState;
import app.pincode.OtpFieldRow;
import app.pincode.OtpKeyHandler;

import app.repository2.BaseItem;

import otp.OtpSettings;
import otp.OtpValidator;

import payment.element.SemanticsLambda;

import composevalues.ValueCalls;
import ya.L_2;
import yb.a_2;
import validation.FieldValidation;
import kotlin.jvm.functions.Function0;
import states.AddressStates;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambdas of the OTP screens; caseIndex selects which one runs.
public final class OtpFieldLambda implements Function2 {

   /**
    * Case 0 holds the arguments for OtpField, and index carries the caller's changed flags, which
    * invoke ORs with 1 before recomputing.
    */
   public OtpFieldLambda(Modifier modifier, boolean focused, boolean enabled, String label, String value, IconInfo pinState, OtpSettings inputConfig, OtpValidator keyHandler, Function0 onAction, int index) {
      this.caseIndex = 0;
      this.modifier = modifier;
      this.focused = focused;
      this.enabled = enabled;
      this.label = label;
      this.value = value;
      this.pinState = pinState;
      this.inputConfig = inputConfig;
      this.keyHandler = keyHandler;
      this.onAction = onAction;
      this.index = index;
   }

   /**
    * Case 4 has no branch of its own, so it reaches the default, which forwards these fields to
    * OtpFieldRow with fixed flags of 1.
    */
   public OtpFieldLambda(String label, boolean focused, TextStyle pinState, InputFieldState inputConfig, int index, FocusManager keyHandler, Modifier modifier, boolean enabled, OtpKeyHandler onAction, String value, int flags) {
      this.caseIndex = 4;
      this.label = label;
      this.focused = focused;
      this.pinState = pinState;
      this.inputConfig = inputConfig;
      this.index = index;
      this.keyHandler = keyHandler;
      this.modifier = modifier;
      this.enabled = enabled;
      this.onAction = onAction;
      this.value = value;
   }

   /**
    * Case 1. label, value, pinState, inputConfig and keyHandler hold yb.a_2, InputConfig,
    * FieldValidation, InputOptions and List, and invoke casts them back to these types for
    * GooglePayButton.
    */
   public OtpFieldLambda(boolean focused, yb.a_2 inputOptions2, f8.l_2 style, boolean enabled, Function0 otploginFormState, Modifier pinState, ya.L_2 inputConfig, f8.d modifier, List keyHandler, int resultOrNull) {
      this.caseIndex = 1;
      this.focused = focused;
      this.label = inputOptions2;
      this.value = style;
      this.enabled = enabled;
      this.onAction = otploginFormState;
      this.modifier = pinState;
      this.pinState = inputConfig;
      this.inputConfig = modifier;
      this.keyHandler = keyHandler;
      this.index = resultOrNull;
   }

   /**
    * Case 2 stores the list in label, the item in value, the two Function1 callbacks in pinState
    * and inputConfig, the LazyListState in keyHandler and the trailing int in index.
    */
   public OtpFieldLambda(List iconInfo, BaseItem item, boolean focused, boolean enabled, Function0 onAction, Function1 inputConfig, Function1 keyHandler, Modifier resultOrNull, LazyListState modifier, int pinState) {
      this.caseIndex = 2;
      this.label = iconInfo;
      this.value = item;
      this.focused = focused;
      this.enabled = enabled;
      this.onAction = onAction;
      this.pinState = inputConfig;
      this.inputConfig = keyHandler;
      this.modifier = resultOrNull;
      this.keyHandler = modifier;
      this.index = pinState;
   }

   /**
    * Case 3 describes one digit cell. modifier holds the InputFieldState, index holds the cell
    * position, value the FocusManager, pinState the FocusRequester, inputConfig the TextStyle and
    * keyHandler the OtpKeyHandler. label holds a string, and onAction holds the MutableIntState
    * the focus listener updates.
    */
   public OtpFieldLambda(InputFieldState inputConfig, int keyHandler, boolean onAction, FocusManager pinState, FocusRequester resultOrNull, TextStyle modifier, boolean index, OtpKeyHandler code, String focused, MutableIntState placeholderText) {
      this.caseIndex = 3;
      this.modifier = inputConfig;
      this.index = keyHandler;
      this.focused = onAction;
      this.value = pinState;
      this.pinState = resultOrNull;
      this.inputConfig = modifier;
      this.enabled = index;
      this.keyHandler = code;
      this.label = focused;
      this.onAction = placeholderText;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(caseIndex) {
         case 0:
            // index | 1 sets the force bit so the restarted call recomposes; for example, stored
            // flags 6 become 7 before updateChangedFlags.
            OtpField.OtpField((Modifier)modifier, focused, enabled, (String) label, (String) value, (IconInfo) pinState, (OtpSettings) inputConfig, (OtpValidator) keyHandler, (Function0) onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
            return kotlin.Unit.INSTANCE;
         case 1:
            GooglePayButtonKt.GooglePayButton(focused, (yb.a_2) label, (f8.l_2) value, enabled, (Function0) onAction, (Modifier) modifier, (ya.L_2) pinState, (f8.d) inputConfig, (List) keyHandler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
            return kotlin.Unit.INSTANCE;
         case 2:
            ListRowContent.ListRowContent((List) label, (BaseItem) value, focused, enabled, (Function0) onAction, (Function1) pinState, (Function1) inputConfig, (Modifier) modifier, (LazyListState) keyHandler, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
            return kotlin.Unit.INSTANCE;
         case 3:
            Composer composer = (Composer) composerArg;
            if (composer.shouldExecute((((Number) changedArg).intValue() & 3) != 2, ((Number) changedArg).intValue() & 1)) {
               // Each cell reads its own StateFlow from config.items by position, so position must
               // lie within that list or get throws.
               ArrayList items = ((InputFieldState) modifier).config.items;
               int position = index;
               // Collecting the flow as state makes this cell recompose whenever its own digit
               // changes.
               MutableState digitState = AddressStates.rememberState((StateFlow) items.get(position), composer, 0);
               Modifier fieldModifier = ValueCalls.size(Modifier.Companion, 56);
               boolean isFocused = focused;
               boolean changed = composer.changed(position) | composer.changed(isFocused);
               Object focusListener = composer.rememberedValue();
               // The empty marker stands for a slot that has never been written, so every remember
               // block below also runs on first composition.
               Object empty = Composer.Companion.getEmpty();
               MutableIntState targetState = (MutableIntState) onAction;
               // The focus listener is rebuilt only when position or the focus flag changes;
               // otherwise the remembered instance is reused.
               if (changed || focusListener == empty) {
                  focusListener = new HtmlViewLambda(targetState, isFocused, position, 1);
                  composer.updateRememberedValue(focusListener);
               }

               fieldModifier = FocusChangedModifierKt.onFocusChanged(fieldModifier, (Function1) focusListener);
               // The backspace handler depends on position, digit state, FocusManager and
               // InputFieldState, so a change to any of them replaces it.
               changed = composer.changed(position) | composer.changed(digitState) | composer.changedInstance(value) | composer.changedInstance(modifier);
               Object keyListener = composer.rememberedValue();
               if (changed || keyListener == empty) {
                  keyListener = new BackspaceKeyHandler(position, (FocusManager) value, (InputFieldState) modifier, digitState);
                  composer.updateRememberedValue(keyListener);
               }

               // A preview key handler sees key events before the focused child does, which lets
               // it act on backspace first.
               fieldModifier = KeyInputModifierKt.onPreviewKeyEvent(fieldModifier, (Function1) keyListener);
               // Tags run OTP-0, OTP-1 and so on by position, giving tests a stable handle on each
               // cell.
               fieldModifier = TestTagKt.testTag(fieldModifier, "OTP-" + position);
               Object semantics = composer.rememberedValue();
               // This semantics lambda captures nothing from the cell, so it is created once and
               // never rebuilt.
               if (semantics == empty) {
                  semantics = new SemanticsLambda(16);
                  composer.updateRememberedValue(semantics);
               }

               fieldModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) semantics);
               // Only the first field takes the initial focus request.
               if (position == 0) {
                  // Distinct group keys for the two branches keep slots remembered in one branch
                  // from being read by the other.
                  composer.startReplaceGroup(564046127);
                  fieldModifier = FocusRequesterModifierKt.focusRequester(fieldModifier, (FocusRequester) pinState);
                  // The click semantics capture only the InputFieldState, so they are rebuilt only
                  // when that instance changes.
                  boolean stateChanged = composer.changedInstance(modifier);
                  Object clickListener = composer.rememberedValue();
                  if (stateChanged || clickListener == empty) {
                     clickListener = new ClickHandler((InputFieldState) modifier, 1);
                     composer.updateRememberedValue(clickListener);
                  }

                  fieldModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1) clickListener);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(556899759);
                  composer.endReplaceGroup();
               }

               // Changed flags of 0 leave OtpFieldRow to compare its own inputs; the digit text
               // comes from digitState, not from a stored field.
               OtpFieldRow.OtpFieldRow((String) digitState.getValue(), isFocused, (TextStyle) inputConfig, (InputFieldState) modifier, position, (FocusManager) value, fieldModifier, enabled, (OtpKeyHandler) keyHandler, (String) label, composer, 0);
               return kotlin.Unit.INSTANCE;
            } else {
               composer.skipToGroupEnd();
               return kotlin.Unit.INSTANCE;
            }

         default:
            // Fixed flags of 1 force the restarted OtpFieldRow to recompose with the fields in
            // their case-4 layout.
            OtpFieldRow.OtpFieldRow((String) label, focused, (TextStyle) pinState, (InputFieldState) inputConfig, index, (FocusManager) keyHandler, (Modifier) modifier, enabled, (OtpKeyHandler) onAction, (String) value, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
            return kotlin.Unit.INSTANCE;
      }
   }

   public final int caseIndex;
   public final boolean enabled;
   public final boolean focused;
   public final int index;
   public final Object inputConfig;
   public final Object keyHandler;
   public final Object label;
   public final Object modifier;
   public final Object onAction;
   public final Object pinState;
   public final Object value;
}
