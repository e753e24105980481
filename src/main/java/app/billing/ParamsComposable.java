/*
 * Captures the eleven arguments of TextFieldContent.Content and replays that call when invoked
 * with a Composer, passing flags built from the constant 1.
 */
package app.billing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import images.ImageLoader;
import kotlin.jvm.functions.Function2;

public final class ParamsComposable implements Function2 {
    public final kotlin.jvm.functions.Function0 shape;
    public final Modifier modifier;
    public final int count;
    public final String title;
    public final ImageLoader content;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    public final boolean focused;
    public final boolean readOnly;
    public final float amount;

    /**
     * Copies each value into a final field. The argument order differs from the field declarations
     * and matches the order Content takes.
     */
    public ParamsComposable(float amount, int count, String title, ImageLoader content, String subtitle,
                       boolean enabled, boolean focused, boolean readOnly, String hint, Modifier modifier,
                       kotlin.jvm.functions.Function0 shape, int changed) {
        super();
        this.amount = amount;
        this.count = count;
        this.title = title;
        this.content = content;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.focused = focused;
        this.readOnly = readOnly;
        this.hint = hint;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Flags come from the constant 1 rather than from any captured value, so every invocation
        // passes the same word.
        int bits = RecomposeScopeImplKt.updateChangedFlags(1);
        TextFieldContent.Content(amount, count, title, content, subtitle, enabled, focused, readOnly, hint, modifier, shape, composer, bits);
        return kotlin.Unit.INSTANCE;
    }
}
