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
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import core.UnitValue;

import kotlin.jvm.functions.Function2;

import callbacks.ActionCallback;

/**
 * contentPadding, a PrimaryButtonShape, supplies height, cornerRadius and borderWidth; colorsSpec
 * supplies only the border color.
 */
public final class PrimaryButtonLambda implements Function2 {
    public final PrimaryButtonShape contentPadding;
    public final PrimaryButtonColors colorsSpec;
    public final long containerColor;
    public final boolean enabled;
    public final boolean flag;
    public final TextFieldState2 icon;
    public final boolean loading;
    public final Modifier modifier;
    public final ActionCallback onClick;
    public final ActionCallback onLoad;
    public final String text;

    public PrimaryButtonLambda(Modifier modifier, ActionCallback onClick, PrimaryButtonShape contentPadding, boolean enabled, PrimaryButtonColors colorsSpec, long containerColor, String text, TextFieldState2 icon, boolean loading, boolean flag, ActionCallback onLoad) {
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
        // The second argument is false only when the low two bits of changed are exactly 2, e.g.
        // changed 2 or 6; 0, 1 and 3 give true.
        if (composer.p(changed & 1, (changed & 3) != 2)) {
            Modifier fillModifier = SizeKt.d(this.modifier, 1.0f);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
            // Long.hashCode folds the long to an int as (int)(v ^ (v >>> 32)); e.g. (1L << 32) | 5
            // gives 1 ^ 5 = 4.
            int compositeKeyHash = Long.hashCode(composer.l());
            PersistentCompositionLocalMap localMap = composer.n();
            Modifier materializedModifier = ComposedModifierKt.d(composer, fillModifier);
            ComposeUiNode.W8.getClass();
            ActionCallback nodeFactory = ComposeUiNode.Companion.b;
            // throw null is reached only if ComposablesKt.a() returns, and then raises a
            // NullPointerException.
            if (composer.j() == null) {
                ComposablesKt.a();
                throw null;
            }
            // Keep composer.r() at the end on the same path as this composer.C() call; only the
            // else branch runs neither.
            composer.C();
            if (composer.f()) {
                composer.z(nodeFactory);
            } else {
                composer.o();
            }
            Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.c(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.d);
            Modifier buttonModifier = SizeKt.a(SizeKt.d(TestTagKt.a(Modifier.Companion.c, "PRIMARY_BUTTON_TEST_TAG"), 1.0f), Float.NaN, this.contentPadding.height);
            PrimaryButtonShape shapeSpec = this.contentPadding;
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.b(shapeSpec.cornerRadius);
            float borderWidth = shapeSpec.borderWidth;
            BorderStroke borderStroke = BorderStrokeKt.a(this.colorsSpec.border, borderWidth);
            ButtonColors buttonColors = ButtonDefaults.a(this.containerColor, 0L, this.containerColor, 0L, composer, 0, 10);
            // The label lambda is rebuilt on every call from text, icon, loading, flag and onLoad.
            ComposableLambdaImpl content = ComposableLambdaKt.b(292028701, new PrimaryButtonLabelLambda(this.text, this.icon, this.loading, this.flag, this.onLoad), composer);
            ButtonKt.b(this.onClick, buttonModifier, this.enabled, roundedCornerShape, borderStroke, buttonColors, null, content, composer, 805306368, 280);
            composer.r();
        } else {
            composer.E();
        }
        return UnitValue.INSTANCE;
    }
}
