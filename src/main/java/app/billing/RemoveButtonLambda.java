/*
 * Draws the remove button for a payment method. Mode 1 emits a full-width Box, renders the
 * outlined button inside it through a nested mode 0 instance of this class, and adds a loading
 * indicator at the end when its flag calls for one; mode 0 renders only the outlined button with
 * its test tag, border, shape and label. The outer instance turns off Material's minimum
 * interactive size enforcement around the button and swaps the two booleans when it builds the
 * inner instance, so the fields enabled and loading are read differently in each mode.
 */
package app.billing;

import kotlin.jvm.functions.Function0;
import app.ui.LoadingIndicatorKt;
import androidx.compose.foundation.BorderStroke;
import composevalues.ButtonValueCalls;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import composevalues.ValueCalls;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import payments.ui.lambdas.NavigationEffectBlock;
import paymentmethod.ButtonLabel;

import kotlin.jvm.functions.Function2;

public final class RemoveButtonLambda implements Function2 {
    // 0: the outlined button itself, otherwise the box holding it and the loading indicator
    public final int mode;
    /**
     * Supplies minHeight, borderWidth and cornerRadius for the button.
     */
    public final RemoveButtonStyle state;
    public final long borderColor;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final ButtonLabel onRemove;

    public RemoveButtonLambda(RemoveButtonStyle state, long borderColor, boolean enabled, boolean loading, Function0 onClick, ButtonLabel onRemove) {
        mode = 0;
        this.state = state;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Skipping is allowed only when the low two changed bits equal 2 and the force
                    // bit is clear: changed 2 lets the Composer skip, while changed 3 forces
                    // execution.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        Alignment alignment = Alignment.Companion.getCenter();
                        // Centers the button in the enclosing Box and stretches it to full width,
                        // and the test tag lets UI tests find it.
                        Modifier modifier = SizeKt.fillMaxWidth(TestTagKt.testTag(BoxScopeInstance.INSTANCE.align(companion, alignment),
                                "update_payment_method_remove_button"), 1.0F);
                        RemoveButtonStyle state = this.state;
                        Modifier modifier1 = ButtonValueCalls.defaultMinSize(modifier, Float.NaN, state.minHeight);
                        float borderWidth = state.borderWidth;
                        float minWidth = 2;
                        // Clamps the border width to at least 2, so a style width of 1 draws a
                        // stroke of 2 while 3 stays 3.
                        float strokeWidth = borderWidth < minWidth ? minWidth : borderWidth;
                        BorderStroke stroke = ButtonValueCalls.borderStroke(this.borderColor, strokeWidth);
                        RoundedCornerShape shape = ValueCalls.roundedCornerShape(state.cornerRadius);
                        // Clicks are accepted only when enabled and not loading, and in the nested
                        // instance these two fields carry the outer instance's values swapped.
                        boolean clickable = enabled && !loading;
                        // Remembering the label lambda keeps the same instance across
                        // recompositions, and it wraps onRemove.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-86515505, true, new NavigationEffectBlock(onRemove, 3), composer, 54);
                        // onClick is handed to the button directly, so whether it can fire depends
                        // on the clickable value above.
                        ButtonKt.OutlinedButton(onClick, modifier1, clickable, null, null, shape, stroke, null, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 408);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        // Top-start Box policy that does not propagate min constraints, because
                        // the children set their own alignment through align.
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructorLambda = ComposeUiNode.Companion.getConstructor();
                        // invalidApplier throws, so no node is created without an applier.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Creates the layout node on first composition and reuses it on
                        // recomposition, after which the apply calls set its policy, locals, key
                        // hash and modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructorLambda);
                        } else {
                            composer.useNode();
                        }
                        composer.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        composer.apply(map, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        composer.apply(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
                        composer.apply(composedModifier, ComposeUiNode.Companion.getSetModifier());
                        // In this mode the two flags are handed to the inner button swapped
                        boolean enabledFlag;
                        // With minimum interactive size enforcement off, Material does not pad the
                        // button out to a minimum touch target, so the style's minHeight governs
                        // its height.
                        CompositionLocalKt.CompositionLocalProvider(InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement().provides(Boolean.FALSE),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1986889554, true, new RemoveButtonLambda(this.state, this.borderColor, loading, enabledFlag = enabled, onClick, onRemove), composer, 54),
                                composer, 56);
                        // enabledFlag holds this instance's enabled field, which the inner button
                        // receives as loading, so the indicator appears exactly when that button
                        // stops taking clicks.
                        if (enabledFlag) {
                            // Distinct replace-group keys for the two branches let the Composer
                            // tell the indicator and no-indicator states apart and swap their
                            // slots when the flag changes.
                            composer.startReplaceGroup(1623374028);
                            Alignment loadingAlignment = Alignment.Companion.getCenterEnd();
                            float padding;
                            // Aligned to the Box's end over the button, padded by 8, and tinted
                            // with the theme's secondary colour, and the tag REMOVE_BUTTON_LOADING
                            // identifies it in tests.
                            LoadingIndicatorKt.LoadingIndicator(TestTagKt.testTag(ButtonValueCalls.padding(BoxScopeInstance.INSTANCE.align(companion, loadingAlignment), padding = 8, 0.0F, padding, 0.0F),
                                    "REMOVE_BUTTON_LOADING"), ButtonValueCalls.secondary(MaterialTheme.INSTANCE.getColors(composer, 6)), composer, 0, 0);
                        } else {
                            composer.startReplaceGroup(1620029872);
                        }
                        composer.endReplaceGroup();
                        // Closes the Box node opened by startReusableNode, so both indicator
                        // branches reach it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 constructor, which takes enabled first, unlike the mode 0 constructor.
     */
    public RemoveButtonLambda(boolean enabled, RemoveButtonStyle state, long borderColor, boolean loading, Function0 onClick, ButtonLabel onRemove) {
        mode = 1;
        this.enabled = enabled;
        this.state = state;
        this.borderColor = borderColor;
        this.loading = loading;
        this.onClick = onClick;
        this.onRemove = onRemove;
    }
}
