/*
 * Replays an OptionBody call with the stored option state, enabled and read-only flags, padding,
 * modifier, leading content, click handler and body content, using the composer given to invoke.
 * The second invoke argument is ignored.
 */
package app.dispatch7;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.repository2.OptionItem;

import kotlin.jvm.functions.Function2;

public final class PaddedFieldInvoker implements Function2 {
    public final int changed;
    public final PaddingValuesImpl padding;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Unlike the other option invokers, this content is passed on as a two-argument function.
     */
    public final ComposableLambdaImpl content;
    public final OptionItem state;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function3 leading;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * The constructor takes state first, but the arguments reach OptionBody in the order shown in
     * invoke.
     */
    public PaddedFieldInvoker(OptionItem state, boolean enabled, boolean readOnly, PaddingValuesImpl padding, Modifier modifier, kotlin.jvm.functions.Function3 leading, kotlin.jvm.functions.Function0 onClick, ComposableLambdaImpl content, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.padding = padding;
        this.modifier = modifier;
        this.leading = leading;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int i;
        // Bit 0 is ORed in before conversion so OptionBody is forced to run when replayed.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        OptionComposablesKt.OptionBody(this.state, this.enabled, this.readOnly, this.padding, this.modifier, this.leading, this.onClick, (Function2) this.content, (Composer)composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
