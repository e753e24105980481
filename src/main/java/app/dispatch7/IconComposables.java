/*
 * Draws a 24-unit gray icon from a drawable resource, with semantics derived from the text
 * argument. It runs inside a restart group so Compose can skip the body or re-run it later.
 */
package app.dispatch7;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import composevalues.ValueCalls;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

import payments.TextRestartLambda;

import app.dispatch2.ContentUpdater;

public abstract class IconComposables {
    public static final void drawIcon(String str, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(383188513);
        // 4 marks the text as changed and 2 as unchanged; the caller's bits are ORed in. Example:
        // i = 0 with the same text gives 2, and with new text gives 4.
        int changedFlags = (composer2.changed(str) ? 4 : 2) | i;
        // The body runs unless the low two bits are exactly 2. Example: flags 2 gives 2 & 3 = 2
        // and may skip; flags 4 gives 0 and runs; a forced i = 1 gives 3 or 1 and always runs.
        if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Painter painter = PainterResources_androidKt.painterResource(2131231656, composer2, 0);
            long color = ValueCalls.GRAY;
            Modifier modifier = ValueCalls.size(Modifier.Companion, 24);

            // Re-create the semantics block only when the text argument changed.
            boolean textChanged = (changedFlags & 14) == 4;
            Object remembered = composer2.rememberedValue();
            // Empty marks the first composition. Otherwise the remembered block is reused, so the
            // semantics modifier keeps the same instance until the text changes.
            if (textChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ContentUpdater(str, 3);
                composer2.updateRememberedValue(remembered);
            }
            ValueCalls.Icon(painter, null, SemanticsModifierKt.semantics(modifier, false, (Function1) remembered), color, composer2, 3128, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can recompose this group. Otherwise the scope
        // gets a lambda built from str and the original i, so a later re-run starts from the
        // caller's flags.
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TextRestartLambda(str, i, 6));
        }
    }
}
