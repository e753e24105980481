/*
 * Packs seven different composable bodies into one Function2 that takes a Composer and an Integer
 * of changed flags. Each constructor fixes kind (0 to 6) and fills the untyped slots first, second
 * and third plus the enabled and focused flags. invoke switches on kind, casts the slots back to
 * the types that constructor stored, and returns Unit. Kinds 0, 1, 4 and 5 forward everything to
 * another composable, kinds 2, 3 and 6 run their own skip check, and 2 and 6 also emit a layout
 * node inline. A constructor's slot layout must match the casts in its case, or invoke fails with
 * a ClassCastException.
 */
package payments.ui.lambdas;

import app.serializers.AccountLabelInfo;

import app.billing.ContentScreen;
import app.billing.TextFieldState2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import composevalues.CvcValueCalls;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pincode.FieldState;
import app.pincode.LabeledTextField;

import app.cvc.ui.ContentLambda;

import dordevik.ui.screens.ButtonComponents;

import signup.FocusComponents;
import signup.FocusConfig;

import app.ui.compose.AppColors;
import app.ui.compose.AppLocals;
import composevalues.ButtonValueCalls;
import composevalues.ValueCalls;

public final class ComposeContentLambda implements Function2 {
    /**
     * Picks the branch of invoke: 0 through 5 have their own cases, and any other value (only 6 is
     * set here) falls to the default Box branch.
     */
    public final int kind;
    /**
     * Passed unchanged to every target; in the default branch enabled also decides whether the
     * progress indicator is drawn.
     */
    public final boolean enabled;
    public final boolean focused;
    /**
     * Untyped slots whose meaning depends on kind; each constructor shows what it stores, and the
     * matching case in invoke casts it back.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 4: modifier, account label info and a one-argument callback for AccountButton; the
     * changed argument is not stored.
     */
    public ComposeContentLambda(Modifier modifier, AccountLabelInfo accountLabelInfo, boolean enabled, boolean focused, Function1 function1, int changed) {
        this.kind = 4;
        this.first = modifier;
        this.second = accountLabelInfo;
        this.third = function1;
        this.enabled = enabled;
        this.focused = focused;
    }

    /**
     * Kind 3: interaction source, text field colors and shape used to draw the outlined border.
     */
    public ComposeContentLambda(boolean enabled, boolean focused, MutableInteractionSource mutableInteractionSource, TextFieldColors textFieldColors, Shape shape) {
        this.kind = 3;
        this.first = mutableInteractionSource;
        this.second = textFieldColors;
        this.third = shape;
        this.enabled = enabled;
        this.focused = focused;
    }

    /**
     * Kind 1: first holds the text field state and second the label, the reverse of the parameter
     * order, which is what the casts in case 1 expect.
     */
    public ComposeContentLambda(String label, TextFieldState2 textFieldState, boolean enabled, boolean focused, Function0 actionCallback, int changed) {
        this.kind = 1;
        this.second = label;
        this.first = textFieldState;
        this.enabled = enabled;
        this.focused = focused;
        this.third = actionCallback;
    }

    /**
     * Kind 0: modifier, label and click callback for SelectableOption.
     */
    public ComposeContentLambda(Modifier modifier, boolean enabled, boolean focused, String label, Function0 actionCallback, int changed) {
        this.kind = 0;
        this.first = modifier;
        this.second = label;
        this.enabled = enabled;
        this.focused = focused;
        this.third = actionCallback;
    }

    /**
     * Kind 6: field state, a MutableState whose value must be a Boolean, and the focus requester
     * handed to the nested content lambda.
     */
    public ComposeContentLambda(FieldState fieldState, boolean enabled, MutableState mutableState, FocusRequester focusRequester, boolean focused) {
        this.kind = 6;
        this.first = fieldState;
        this.second = mutableState;
        this.third = focusRequester;
        this.enabled = enabled;
        this.focused = focused;
    }

    /**
     * Kind 5: field state, focus config and focus requester for FocusField.
     */
    public ComposeContentLambda(boolean enabled, boolean focused, FieldState fieldState, FocusConfig focusConfig, FocusRequester focusRequester, int changed) {
        this.kind = 5;
        this.enabled = enabled;
        this.focused = focused;
        this.first = fieldState;
        this.second = focusConfig;
        this.third = focusRequester;
    }

    /**
     * Kind 2: padding in first, the column content lambda in second and the selection callback in
     * third.
     */
    public ComposeContentLambda(boolean enabled, boolean focused, Function0 actionCallback, PaddingValuesImpl paddingValuesImpl, ComposableLambdaImpl composableLambdaImpl) {
        this.kind = 2;
        Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
        this.enabled = enabled;
        this.focused = focused;
        this.third = actionCallback;
        this.first = paddingValuesImpl;
        this.second = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unitValue = kotlin.Unit.INSTANCE;
        Object third = this.third;
        boolean focused = this.focused;
        boolean enabled = this.enabled;
        Object second = this.second;
        Object first = this.first;
        int kind = this.kind;
        Modifier.Companion companion = Modifier.Companion;
        switch (kind) {
            // In the forwarding cases the Integer cast only checks changedArg, failing on null or
            // a non-Integer. Its value is dropped, and the callee gets flags derived from a
            // constant instead.
            case 0:
                ((Integer) changedArg).getClass();
                SelectionComponents.SelectableOption((Modifier) first, enabled, focused, (String) second, (Function0) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 1:
                ((Integer) changedArg).getClass();
                ContentScreen.LabeledInput((String) second, (TextFieldState2) first, enabled, focused, (Function0) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            case 2:
                int columnChanged = ((Integer) changedArg).intValue();
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) first;
                Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                Composer composer = (Composer) composerArg;
                // Compose's skip test: when the low two bits of the flags equal 2 (changed = 6
                // gives 6 & 3 = 2), the body runs only if the composer is not skipping. Otherwise
                // it runs, as with 0, 1 or 3.
                if (composer.shouldExecute((columnChanged & 3) != 2, columnChanged & 1)) {
                    // selectable is applied before padding, so it is the outer modifier and the
                    // padded area is part of the selectable region.
                    Modifier paddedModifier = PaddingKt.padding(CvcValueCalls.selectable(companion, enabled, focused, (Function0) third), paddingValuesImpl);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), composer, 0);
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node is started and written onto it by the apply calls below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // With no applier, invalidApplier throws, so the throw after it is never
                    // reached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // While inserting, a new node is built from the ComposeUiNode constructor;
                    // otherwise the node already at this position is reused, and the setters below
                    // update either one. startReusableNode must be balanced by endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                            composer.useNode();
                            }
                    // The column's top, start-aligned measure policy is set before any child is
                    // emitted.
                    composer.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    CvcValueCalls.initNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    // Once the modifier is set, the content lambda in second runs with
                    // ColumnScopeInstance as its scope and flags 6, and endNode then closes the
                    // node opened above.
                    composer.apply(columnModifier, ComposeUiNode.Companion.getSetModifier());
                    ((ComposableLambdaImpl) second).invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();
                } else {
                        // Skipping keeps the column and its children from the previous composition
                        // unchanged.
                        composer.skipToGroupEnd();
                    }
                return unitValue;
            case 3:
                int borderChanged = ((Integer) changedArg).intValue();
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) first;
                TextFieldColors textFieldColors = (TextFieldColors) second;
                Shape shape = (Shape) third;
                Composer borderComposer = (Composer) composerArg;
                float innerPadding = CvcValueCalls.outlinedTextFieldPadding();
                if (borderComposer.shouldExecute((borderChanged & 3) != 2, borderChanged & 1)) {
                    // Draws the border from the interaction source, colors and shape, with both
                    // float arguments passed as 0.0f.
                    CvcValueCalls.BorderBox(this.enabled, this.focused, mutableInteractionSource, textFieldColors, shape, 0.0f, 0.0f, borderComposer, 12582912);
                } else {
                        borderComposer.skipToGroupEnd();
                    }
                return unitValue;
            case 4:
                ((Integer) changedArg).getClass();
                // Kind 4 builds the callee's flags from 7 and kind 5 from 24577, where kinds 0 and
                // 1 use 1.
                ButtonComponents.AccountButton((Modifier) first, (AccountLabelInfo) second, enabled, focused, (Function1) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return unitValue;
            case 5:
                ((Integer) changedArg).getClass();
                FocusComponents.FocusField(enabled, focused, (FieldState) first, (FocusConfig) second, (FocusRequester) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unitValue;
            default:
                int boxChanged = ((Integer) changedArg).intValue();
                FieldState fieldState = (FieldState) first;
                MutableState mutableState = (MutableState) second;
                FocusRequester focusRequester = (FocusRequester) third;
                Composer boxComposer = (Composer) composerArg;
                if (boxComposer.shouldExecute((boxChanged & 3) != 2, boxChanged & 1)) {
                    // The box spans the full width, takes zero padding from the helper, and uses a
                    // top-start policy with propagation of minimum constraints turned off.
                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    Modifier padded = CvcValueCalls.padding(fillWidth, 0);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(boxComposer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = boxComposer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(boxComposer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 boxNodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (boxComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    boxComposer.startReusableNode();
                    if (boxComposer.getInserting()) {
                        boxComposer.createNode(boxNodeFactory);
                    } else {
                            boxComposer.useNode();
                            }
                    boxComposer.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    boxComposer.apply(boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    boxComposer.apply(boxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    CvcValueCalls.initNode(boxComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    boxComposer.apply(boxModifier, ComposeUiNode.Companion.getSetModifier());
                    // Reading mutableState here makes this scope recompose when that state
                    // changes. The content lambda is remembered under a fixed key and captures the
                    // focus requester, focused flag, field state and mutable state.
                    LabeledTextField.Field(CvcValueCalls.padding(companion, 0.0f, 8, 1), fieldState, (Boolean) mutableState.getValue(), ComposableLambdaKt.rememberComposableLambda(-763771920, true, new ContentLambda(focusRequester, this.focused, fieldState, mutableState), boxComposer, 54), boxComposer, 24582, 8);
                    // The two branches open replace groups with different keys, so toggling
                    // enabled swaps the indicator group rather than reusing it; the
                    // endReplaceGroup after the if closes whichever one was opened.
                    if (this.enabled) {
                        boxComposer.startReplaceGroup(1669587098);
                        // The size-32 indicator takes its color from the primary button color in
                        // the LocalAppColors composition local.
                        CvcValueCalls.CircularProgressIndicator(ButtonValueCalls.padding(ValueCalls.size(companion, 32), 0, 8, 16, 8), ((AppColors) boxComposer.consume(AppLocals.LocalAppColors)).getPrimaryButton(), 2, 0L, 0, boxComposer, 390, 24);
                    } else {
                        boxComposer.startReplaceGroup(1656896969);
                        }
                    boxComposer.endReplaceGroup();
                    boxComposer.endNode();
                } else {
                        boxComposer.skipToGroupEnd();
                    }
                return unitValue;
        }
    }
}
