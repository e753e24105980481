/*
 * Compose content lambda that calls either an error text (variant 0) or a label (any other
 * variant) with the stored text, modifier and flags.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DualContent implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final String text;

    public DualContent(String text, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // The stored changed flags are OR'd with 1 before updateChangedFlags. defaults is
                // forwarded unchanged.
                ErrorText.showError(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                labels.LabelText.Label(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}
