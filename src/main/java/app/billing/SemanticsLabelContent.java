/*
 * Shows a label either through ContentScreen.Label or by composing it inline as hint text,
 * depending on which constructor built it. The inline path can format the label into a string
 * resource. Unless isMerged is set, it also wraps the hint in a clear-and-set semantics modifier
 * whose handler is remembered across recompositions.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.pincode.HintTextKt;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import payment.element.SemanticsLambda;

public final class SemanticsLabelContent implements Function2 {
    public final int variant;
    public final String label;
    public final boolean enabled, isMerged;

    /**
     * The three-argument form selects variant 1, the inline branch in invoke.
     */
    public SemanticsLabelContent(String label, boolean enabled, boolean isMerged) {
        super();
        this.variant = 1;
        this.label = label;
        this.enabled = enabled;
        this.isMerged = isMerged;
    }

    /**
     * The four-argument form selects variant 0, which delegates to ContentScreen.Label with flags
     * built from the constant 7.
     */
    public SemanticsLabelContent(String label, boolean enabled, boolean isMerged, int changed) {
        super();
        this.variant = 0;
        this.enabled = enabled;
        this.label = label;
        this.isMerged = isMerged;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer comp = (Composer) p1;
        ((Integer) p2).intValue();

        switch (variant) {
            case 0:
                int bits = RecomposeScopeImplKt.updateChangedFlags(7);
                ContentScreen.Label(label, enabled, isMerged, comp, bits);
                break;
            default:
                // Takes the low two bits of the incoming flags. For p2 = 2 the mask is 2, so the
                // first argument to shouldExecute is false and bit 0 is 0. For p2 = 3 the first
                // argument is true and bit 0 is 1.
                int mask = ((Integer) p2).intValue() & 3;
                boolean needSkip = mask != 2;
                int condition = ((Integer) p2).intValue() & 1;

                // When the composer declines to run the body, skipToGroupEnd moves past this
                // group's content instead.
                if (comp.shouldExecute(needSkip, condition)) {
                    String resMsg = label;
                    // Each branch opens and closes its own replace group with a distinct key, even
                    // when empty, so the composer can tell which branch ran on each pass.
                    if (enabled) {
                        comp.startReplaceGroup(-435563419);
                        // The label is the single format argument of the string resource. With
                        // enabled false, the raw label is shown instead.
                        resMsg = StringResources_androidKt.stringResource(2131952391, new Object[]{label}, comp, 0);
                        comp.endReplaceGroup();
                    } else {
                        comp.startReplaceGroup(-435374195);
                        comp.endReplaceGroup();
                    }

                    Modifier modifier;
                    // Merged labels get a plain Modifier. Otherwise child semantics are cleared
                    // and replaced through the remembered handler.
                    if (isMerged) {
                        comp.startReplaceGroup(2064169160);
                        comp.endReplaceGroup();
                        modifier = Modifier.Companion;
                    } else {
                        comp.startReplaceGroup(2064169911);
                        // A new SemanticsLambda is built and handed to q only when w returns
                        // Composer.Companion.getEmpty(). Otherwise the object already returned is used as
                        // the handler.
                        Object existing = comp.rememberedValue();
                        Composer.Companion comps = Composer.Companion;
                        if (existing == comps.getEmpty()) {
                            existing = new SemanticsLambda(28);
                            comp.updateRememberedValue(existing);
                        }
                        Function1 handler = (Function1) existing;
                        AtomicInteger lastId = new AtomicInteger(SemanticsModifierKt.generateSemanticsId());
                        ClearAndSetSemanticsElement elem = new ClearAndSetSemanticsElement(handler);
                        comp.endReplaceGroup();
                        modifier = elem;
                    }

                    // Both flag words are 0 here, independent of the incoming p2.
                    HintTextKt.HintText(resMsg, modifier, comp, 0, 0);
                } else {
                    comp.skipToGroupEnd();
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
