/*
 * Replays a CardOptionItem call with the stored enabled and read-only flags, padding, modifier and
 * content, using the composer passed to invoke and ignoring its second argument.
 */
package app.dispatch7;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IconFieldInvoker implements Function2 {
    public final int changed;
    /**
     * Stored as a ComposableLambdaImpl but cast to a three-argument function when passed on.
     */
    public final ComposableLambdaImpl content;
    public final boolean enabled;
    public final boolean readOnly;
    public final Modifier modifier;
    public final PaddingValuesImpl padding;

    public IconFieldInvoker(boolean enabled, boolean readOnly, PaddingValuesImpl padding, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.padding = padding;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int i;
        // Bit 0 is added before conversion so the replayed call is forced to run.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OptionComposablesKt.CardOptionItem(this.enabled, this.readOnly, this.padding, this.modifier, (kotlin.jvm.functions.Function3) this.content, (Composer)composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
