/*
 * Replays a LabelledOptionRow call with the stored flags, label, value, hint, option state and
 * modifier, passing along the composer given to invoke and ignoring invoke's second argument.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.repository2.OptionItem;

import kotlin.jvm.functions.Function2;

public final class LabelFieldInvoker implements Function2 {
    public final boolean enabled;
    /**
     * Passed as LabelledOptionRow's second boolean, the same slot that FieldContentLambda fills
     * with its error flag.
     */
    public final boolean focused;
    public final ComposableLambdaImpl content;
    public final String label;
    public final String value;
    public final String hint;
    public final OptionItem state;
    public final Modifier modifier;

    /**
     * changed is accepted but not stored in any field.
     */
    public LabelFieldInvoker(boolean enabled, boolean focused, ComposableLambdaImpl content, String label, String value, String hint, OptionItem state, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.focused = focused;
        this.content = content;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int i;
        // The passed change flags are not used; recomposition always starts from the forced flag
        i = RecomposeScopeImplKt.updateChangedFlags(1);
        // content is cast to a three-argument function, as LabelledOptionRow takes it.
        OptionComposablesKt.LabelledOptionRow(this.enabled, this.focused, (kotlin.jvm.functions.Function3) this.content, this.label, this.value, this.hint, this.state, this.modifier, (Composer)composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
