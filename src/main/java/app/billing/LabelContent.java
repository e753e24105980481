/*
 * Holds a label text and an optional colour resource, and when invoked either draws that text as a
 * padded label or passes both values to ErrorBanner.show. The two-argument constructor selects the
 * label path (kind 0). The three-argument constructor always selects the banner path (kind 1). On
 * the label path, the body is skipped through skipToGroupEnd when shouldExecute returns false.
 */
package app.billing;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import database.MultiLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composevalues.LabelValueCalls;

public final class LabelContent implements Function2 {
    public final int kind;
    /**
     * May be null. On the label path, a null value makes the text use the unspecified colour
     * instead of a colour resolved from a resource.
     */
    public final Integer colorRes;
    public final String text;

    public LabelContent(Integer colorRes, String text) {
        this.kind = 0;
        this.colorRes = colorRes;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changedPib) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changedPib;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Number colorValue = colorRes;
                    // A non-null Integer such as an id is resolved through LabelValueCalls.color.
                    // A null value falls back to LabelValueCalls.unspecifiedColor().
                    long color = colorValue != null ? LabelValueCalls.color(colorValue.intValue()) : LabelValueCalls.unspecifiedColor();
                    String labelText = text;
                    TextStyle style = LabelValueCalls.labelStyle(composer2, 0);
                    // The same value of 4 is passed for all three padding arguments.
                    float padding = 4;
                    Modifier modifier = LabelValueCalls.padding(Modifier.Companion, padding, padding, padding);
                    // On first composition the slot holds the Composer Empty sentinel, so a
                    // MultiLambda(18) is created and stored. Later compositions reuse the stored
                    // object, which gives semantics the same lambda instance each time.
                    Object semanticsBlock = composer2.rememberedValue();
                    if (semanticsBlock == Composer.Companion.getEmpty()) {
                        semanticsBlock = new MultiLambda(18);
                        composer2.updateRememberedValue(semanticsBlock);
                    }
                    Modifier semanticModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock);
                    int align = 3;
                    LabelValueCalls.Text(labelText, semanticModifier, color, align, style, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Integer) changedPib).getClass();
                // The banner path ignores the incoming Integer apart from its type check, and it
                // always passes flags derived from the constant 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ErrorBanner.show(text, colorRes, composer2, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor always sets kind 1, whatever the kind argument holds.
     */
    public LabelContent(String text, int kind, Integer colorRes) {
        this.kind = 1;
        this.text = text;
        this.colorRes = colorRes;
    }
}
