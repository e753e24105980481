/*
 * Composable content block that draws a full-width box with its children centered, holding a
 * material Button followed by ButtonComposables.buttonAccessory. The constructor captures every
 * display value and callback, and the Compose runtime later calls invoke with a Composer and
 * changed flags. invoke either emits the box node with the button and accessory inside, or skips
 * the group so the previous output stays. The button's label is a remembered TextButtonContent
 * lambda. onLongClick and showIndicator reach only the accessory, never the button.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import composevalues.ButtonValueCalls;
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
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {

    /**
     * Applied to the outer box after fillMaxWidth, not to the button; the button gets its own
     * full-width modifier.
     */
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final RoundedCornerShape shape;
    public final BorderStroke border;
    /**
     * Passed to buttonColors in both the first and third color positions, so the same value fills
     * both slots.
     */
    public final long containerColor;
    /**
     * Forwarded only to buttonAccessory, as its second argument.
     */
    public final boolean showIndicator;
    public final Function0 onLongClick;
    public final String label;
    public final long labelColor;
    public final TextStyle textStyle;
    /**
     * selected and hasIcon are forwarded only to TextButtonContent.
     */
    public final boolean selected;
    public final boolean hasIcon;

    public ButtonContentLambda(Modifier modifier, Function0 onClick, boolean enabled, RoundedCornerShape shape, BorderStroke border, long containerColor, boolean showIndicator, Function0 onLongClick, String label, long labelColor, TextStyle textStyle, boolean selected, boolean hasIcon) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.containerColor = containerColor;
        this.showIndicator = showIndicator;
        this.onLongClick = onLongClick;
        this.label = label;
        this.labelColor = labelColor;
        this.textStyle = textStyle;
        this.selected = selected;
        this.hasIcon = hasIcon;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int changedFlags = (Integer) changed;
        // The first argument is false only when the low two bits of the flags equal 2; the
        // composer then decides whether the body can be skipped.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(this.modifier, 1.0f);
            // Box measure policy with children centered and minimum constraints not propagated.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillWidthModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier; without one invalidApplier reports the
            // error and the throw stops the method from going on.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters push measure policy, composition locals, key hash and modifier onto
            // the node, and must run between startReusableNode and endNode.
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composer.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
            composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier buttonWidthModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // NaN is passed for the minimum width, so only the height minimum, taken from the
            // theme's default button dimensions, is set here.
            Modifier buttonModifier = ButtonValueCalls.defaultMinSize(buttonWidthModifier, Float.NaN, theme.Dimens.DEFAULT.button.minHeight);
            ButtonColors buttonColors = ButtonValueCalls.buttonColors(this.containerColor, 0L, this.containerColor, 0L, composer, 0);
            boolean isEnabled = this.enabled;
            // Remembered under a fixed key so the same content lambda is kept across
            // recompositions; it gets the same enabled value as the button.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-223158185, true, new TextButtonContent(this.label, this.labelColor, this.textStyle, isEnabled, this.selected, this.hasIcon), composer, 54);
            // onClick, enabled, shape and border go straight to the button.
            ButtonKt.Button(this.onClick, buttonModifier, isEnabled, null, null, this.shape, this.border, buttonColors, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 280);
            ButtonComposables.buttonAccessory(isEnabled, this.showIndicator, this.onLongClick, composer, 6);
            // Closes the node opened by startReusableNode; the execute branch must always reach
            // this call.
            composer.endNode();
        } else {
            // Nothing is re-executed and the output from the last composition is kept.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
