/*
 * Builds composable content in one of three shapes, chosen by the constructor and stored in
 * variant: 0 lays out an option row, 1 decorates an outlined text field and 2 decorates a filled
 * text field. The constructors pack their differing arguments into six generic Object slots, and
 * invoke casts each slot back according to variant, so the slot order in a constructor must match
 * the casts in its branch. invoke receives an argument, a composer and change flags. In variant 0
 * the argument is a Boolean selection state; in variants 1 and 2 it is the inner text field
 * composable. Each branch records whether its argument changed and then either emits its UI or
 * skips to the end of its group.
 */
package app.dispatch7;

import app.billing.IconDisplay;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.VisualTransformation;

import app.repository2.OptionContent;
import app.repository2.OptionContentGroup;
import app.repository2.OptionContentIcon;
import app.repository2.OptionItem;
import payments.ui.lambdas.ComposeContentLambda;

import kotlin.jvm.functions.Function2;

public final class FieldContentLambda implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final String text;
    public final boolean enabled;
    /**
     * Generic slots whose meaning depends on variant; each constructor shows which value goes into
     * which slot.
     */
    public final Object firstValue;
    public final boolean isError;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;

    /**
     * Variant 1, outlined decoration: the slots hold the interaction source, label, placeholder,
     * icon, shape and colors, in that order.
     */
    public FieldContentLambda(String text, boolean enabled, MutableInteractionSource interactionSource, boolean isError,
            Function2 label, Function2 placeholder, Function2 icon, Shape shape, TextFieldColors colors) {
        variant = 1;
        this.text = text;
        this.enabled = enabled;
        firstValue = interactionSource;
        this.isError = isError;
        secondValue = label;
        thirdValue = placeholder;
        fourthValue = icon;
        fifthValue = shape;
        sixthValue = colors;
    }

    /**
     * Variant 2, filled decoration: the visual transformation takes the first slot and there is no
     * placeholder, so the label moves to the third slot.
     */
    public FieldContentLambda(String text, boolean enabled, boolean isError, VisualTransformation visualTransformation,
            MutableInteractionSource interactionSource, Function2 label, Function2 icon, Shape shape,
            TextFieldColors colors) {
        variant = 2;
        this.text = text;
        this.enabled = enabled;
        this.isError = isError;
        firstValue = visualTransformation;
        secondValue = interactionSource;
        thirdValue = label;
        fourthValue = icon;
        fifthValue = shape;
        sixthValue = colors;
    }

    /**
     * Variant 0, option row: text holds the label, trailingText goes in the fourth slot and state
     * in the fifth, matching the casts in the first branch.
     */
    public FieldContentLambda(boolean enabled, boolean isError, ComposableLambdaImpl content, String label, String value,
            String hint, OptionItem state, String trailingText, kotlin.jvm.functions.Function3 trailingContent) {
        variant = 0;
        this.enabled = enabled;
        this.isError = isError;
        firstValue = content;
        this.text = label;
        secondValue = value;
        thirdValue = hint;
        fifthValue = state;
        fourthValue = trailingText;
        sixthValue = trailingContent;
    }

    @Override
    public final Object invoke(Object argument, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) firstValue;
                    String value = (String) secondValue;
                    String hint = (String) thirdValue;
                    OptionItem state = (OptionItem) fifthValue;
                    String trailingText = (String) fourthValue;
                    kotlin.jvm.functions.Function3 trailingContent = (kotlin.jvm.functions.Function3) sixthValue;
                    // The Boolean argument is the row's selection state, and below it decides
                    // whether trailing content is shown.
                    boolean selected = (Boolean) argument;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When the caller's flags say nothing about the argument (bits 1-2 clear), the
                    // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(selected) ? 4 : 2;
                    }
                    // The body can be skipped only when the masked flags equal 18 and the force
                    // bit is clear. For example, caller flags of 16 with an unchanged argument
                    // give 16|2 = 18 and may skip, while caller flags of 0 give 2, which never
                    // equals 18, so the body runs.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The row's measure policy uses the spacing from spacedBy(12) and centres
                        // children vertically.
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(composevalues.CvcValueCalls.spacedBy(12), Alignment.Companion.getCenterVertically(), composer, 54);
                        // The composite key hash, composition locals and materialized modifier are
                        // captured before the node starts, so they can be applied to it below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier empty = Modifier.Companion;
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, empty);
                        kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // A layout node cannot be emitted without an applier; invalidApplier
                        // reports that case, and the throw marks the path as never returning.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // startReusableNode opens the node that endNode closes further down. While
                        // inserting, a new node is created; otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash, deactivation check and
                        // modifier are set on the node in this order before any children are
                        // composed.
                        composer.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        composer.apply(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
                        composer.apply(modifier, ComposeUiNode.Companion.getSetModifier());
                        OptionContent optionContent = state.getContent();
                        RowScopeInstance scope = RowScopeInstance.INSTANCE;
                        // Group and icon options keep their natural width; others fill the row
                        Modifier rowModifier = !(optionContent instanceof OptionContentGroup)
                                && !(optionContent instanceof OptionContentIcon) ? scope.weight(empty, 1.0F, true) : empty;
                        // The label row gets this lambda's enabled and error flags, and its own
                        // change flags are passed as 0.
                        OptionComposablesKt.LabelledOptionRow(this.enabled, this.isError, (kotlin.jvm.functions.Function3) content, text, value, hint,
                                state, rowModifier, composer, 0);
                        // The present and absent cases open replace groups with different keys, so
                        // toggling trailingText swaps the group instead of reusing it; both absent
                        // cases share one key.
                        if (trailingText != null) {
                            composer.startReplaceGroup(-78027525);
                            IconDisplay.Display(trailingText, null, false, false, composer, 0, 14);
                        } else {
                            composer.startReplaceGroup(-82625104);
                        }
                        composer.endReplaceGroup();
                        // Trailing content appears only while the row is selected, and it receives
                        // RowScopeInstance as its first argument.
                        if (trailingContent != null && selected) {
                            composer.startReplaceGroup(-77906625);
                            trailingContent.invoke(scope, composer, 6);
                        } else {
                            composer.startReplaceGroup(-82625104);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        // When the body is skipped, the previously composed row is kept by jumping
                        // past its group.
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    MutableInteractionSource interactionSource = (MutableInteractionSource) firstValue;
                    Function2 label = (Function2) secondValue;
                    Function2 placeholder = (Function2) thirdValue;
                    Function2 icon = (Function2) fourthValue;
                    Shape shape = (Shape) fifthValue;
                    TextFieldColors colors = (TextFieldColors) sixthValue;
                    // Here the argument is the inner text field composable, and changedInstance
                    // compares it by identity.
                    Function2 innerTextField = (Function2) argument;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    float outlinedPadding = 4.0F;
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
                        // The border composable is remembered under a fixed key, so the same
                        // lambda instance is reused across recompositions.
                        Function2 border = ComposableLambdaKt.rememberComposableLambda(-1118701585, true,
                                new ComposeContentLambda(this.enabled, this.isError, interactionSource, colors, shape),
                                composer, 54);
                        // Shifting by 3 and masking with 0x70 moves the argument's flag from this
                        // lambda's first slot (bits 1-3) to the callee's second slot (bits 4-6);
                        // for example, a recorded 4 becomes 32. This branch always passes
                        // VisualTransformation.None and false as the fourth argument.
                        defaults.OutlinedTextFieldDecorationBox(text, innerTextField, this.enabled, false, VisualTransformation.Companion.getNone(), interactionSource, this.isError, label,
                                placeholder, null, icon, shape, colors, null, border, composer, changed << 3 & 0x70, 0, 8704);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Reached for variant 2, which only the second constructor sets.
            default:
                {
                    VisualTransformation visualTransformation = (VisualTransformation) firstValue;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) secondValue;
                    Function2 label = (Function2) thirdValue;
                    Function2 icon = (Function2) fourthValue;
                    Shape shape = (Shape) fifthValue;
                    TextFieldColors colors = (TextFieldColors) sixthValue;
                    Function2 innerTextField = (Function2) argument;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    float filledPadding = TextFieldKt.getFirstBaselineOffset();
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // The filled variant passes the stored visual transformation and no
                        // placeholder, and shifts its flags the same way as the outlined branch.
                        TextFieldDefaults.INSTANCE.TextFieldDecorationBox(text, innerTextField, this.enabled, false, visualTransformation,
                                interactionSource, this.isError, label, null, null, icon, shape, colors, null, composer,
                                changed << 3 & 0x70, 24576, 8192);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
