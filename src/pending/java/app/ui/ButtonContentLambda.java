package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import action.ActionCallback;

import base.UnitValue;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that lays out a full-width box holding the button and its accessory. Every input
 * is captured once in the constructor and never changes.
 */
public final class ButtonContentLambda implements Function2 {

    public final Modifier modifier;
    public final ActionCallback onClick;
    public final boolean enabled;
    public final RoundedCornerShape shape;
    public final BorderStroke border;
    public final long containerColor;
    public final boolean showIndicator;
    public final ActionCallback onLongClick;
    public final String label;
    public final long labelColor;
    public final TextStyle textStyle;
    public final boolean selected;
    public final boolean hasIcon;

    public ButtonContentLambda(Modifier modifier, ActionCallback onClick, boolean enabled, RoundedCornerShape shape, BorderStroke border, long containerColor, boolean showIndicator, ActionCallback onLongClick, String label, long labelColor, TextStyle textStyle, boolean selected, boolean hasIcon) {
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
        // This branch depends on bit 0 of changedFlags and on whether its low two bits differ from
        // 2. When it is not taken, the else branch runs and nothing below is emitted.
        if (composer.p(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier fillWidthModifier = SizeKt.d(this.modifier, 1.0f);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
            int compositeKeyHash = Long.hashCode(composer.l());
            PersistentCompositionLocalMap localMap = composer.n();
            Modifier materializedModifier = ComposedModifierKt.d(composer, fillWidthModifier);
            ComposeUiNode.W8.getClass();
            ActionCallback nodeFactory = ComposeUiNode.Companion.b;
            // With a null composer.j() this branch always ends in an exception, so nothing below
            // runs in that state.
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            composer.C();
            if (composer.f()) {
                composer.z(nodeFactory);
            } else {
                composer.o();
            }
            // These Updater calls come after the node branch. They use values read before it,
            // including the hash and local map taken from the composer at the start.
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            Modifier buttonWidthModifier = SizeKt.d(Modifier.Companion.c, 1.0f);
            Modifier buttonModifier = SizeKt.a(buttonWidthModifier, Float.NaN, theme.Dimens.DEFAULT.button.minHeight);
            // containerColor is passed as both the first and the third colour argument; the other
            // two colour arguments are 0L.
            ButtonColors buttonColors = ButtonDefaults.a(this.containerColor, 0L, this.containerColor, 0L, composer, 0, 10);
            boolean isEnabled = this.enabled;
            ComposableLambdaImpl content = ComposableLambdaKt.b(-223158185, new ButtonTextContent(this.label, this.labelColor, this.textStyle, isEnabled, this.selected, this.hasIcon), composer);
            ButtonKt.b(this.onClick, buttonModifier, isEnabled, this.shape, this.border, buttonColors, null, content, composer, 805306368, 280);
            // The accessory is emitted after the button inside the same box and gets the same
            // enabled value as the button.
            ButtonComposables.buttonAccessory(isEnabled, this.showIndicator, this.onLongClick, composer, 6);
            composer.r();
        } else {
            composer.E();
        }
        // Unit is returned on both branches.
        return UnitValue.INSTANCE;
    }
}
