/*
 * Lays out a full-width box centred on its content and places a Material Button inside it. The
 * button's size, shape, border and colours come from the captured PrimaryButtonShape,
 * PrimaryButtonColors and containerColor. The box node is built by hand: create or reuse the node,
 * push its measure policy, composition locals, key hash and modifier, compose the button as its
 * child, then end the node. The button's label is a remembered PrimaryButtonLabelLambda built from
 * text, icon, loading, flag and onLoad. When the composer allows skipping, the whole body is
 * skipped.
 */
package app.billing;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import composevalues.ButtonValueCalls;
import composevalues.ValueCalls;

public final class PrimaryButtonLambda implements Function2 {
    public final PrimaryButtonShape contentPadding;
    public final PrimaryButtonColors colorsSpec;
    public final long containerColor;
    public final boolean enabled;
    public final boolean flag;
    public final TextFieldState2 icon;
    public final boolean loading;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLoad;
    public final String text;

    public PrimaryButtonLambda(Modifier modifier, Function0 onClick, PrimaryButtonShape contentPadding, boolean enabled, PrimaryButtonColors colorsSpec, long containerColor, String text, TextFieldState2 icon, boolean loading, boolean flag, Function0 onLoad) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.colorsSpec = colorsSpec;
        this.containerColor = containerColor;
        this.text = text;
        this.icon = icon;
        this.loading = loading;
        this.flag = flag;
        this.onLoad = onLoad;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // For changed 2 the first argument is false and bit 0 is clear, so the composer may skip;
        // any other value in the low two bits makes the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The caller's modifier shapes only the outer box; the button itself starts from a
            // fresh Modifier.
            Modifier fillModifier = SizeKt.fillMaxWidth(this.modifier, 1.0f);
            // The box centres its child and passes false, so its minimum constraints are not
            // propagated to the child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the throw null that follows is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created from the ComposeUiNode constructor, and on
            // later passes the existing node is reused; either way, the endNode below must close
            // it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composer.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            // Runs the deactivated-node assertion against the node itself, using the Unit constant
            // as the value.
            composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
            composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Tagged PRIMARY_BUTTON_TEST_TAG for tests and stretched to full width, then given
            // Float.NaN and the shape's height as the two size arguments of defaultMinSize.
            Modifier buttonModifier = ButtonValueCalls.defaultMinSize(SizeKt.fillMaxWidth(TestTagKt.testTag(Modifier.Companion, "PRIMARY_BUTTON_TEST_TAG"), 1.0f), Float.NaN, this.contentPadding.height);
            PrimaryButtonShape shapeSpec = this.contentPadding;
            RoundedCornerShape roundedCornerShape = ValueCalls.roundedCornerShape(shapeSpec.cornerRadius);
            float borderWidth = shapeSpec.borderWidth;
            BorderStroke borderStroke = ButtonValueCalls.borderStroke(this.colorsSpec.border, borderWidth);
            // containerColor fills both the first and the third colour slot, with 0L in the other
            // two.
            ButtonColors buttonColors = ButtonValueCalls.buttonColors(this.containerColor, 0L, this.containerColor, 0L, composer, 0);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(292028701, true, new PrimaryButtonLabelLambda(this.text, this.icon, this.loading, this.flag, this.onLoad), composer, 54);
            // Nulls are passed for the interaction source, elevation and content padding;
            // everything inside the button comes from the remembered content lambda.
            ButtonKt.Button(this.onClick, buttonModifier, this.enabled, null, null, roundedCornerShape, borderStroke, buttonColors, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 280);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
