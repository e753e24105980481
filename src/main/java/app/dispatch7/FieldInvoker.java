/*
 * Captures every argument of OptionComposablesKt.RadioOptionItem and calls it again when invoked
 * with a composer, ignoring the second invoke argument. The three int fields carry the call's flag
 * words. changed has bit 0 ORed in before conversion so the replayed call is forced, flags is
 * converted without that bit, and extra is passed through as it is.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.repository2.OptionItem;

import kotlin.jvm.functions.Function2;

public final class FieldInvoker implements Function2 {
    public final boolean enabled;
    public final boolean focused;
    public final boolean hovered;
    public final boolean pressed;
    /**
     * Stored as a ComposableLambdaImpl but handed to RadioOptionItem as a three-argument function.
     */
    public final ComposableLambdaImpl content;
    public final String label;
    public final String value;
    public final String hint;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String error;
    public final Modifier modifier;
    public final OptionItem visual;
    public final kotlin.jvm.functions.Function3 icon;
    public final int changed;
    public final int flags;
    public final int extra;

    public FieldInvoker(boolean enabled, boolean focused, boolean hovered, boolean pressed, ComposableLambdaImpl content,
            String label, String value, String hint, kotlin.jvm.functions.Function0 onClick, String error, Modifier modifier,
            OptionItem visual, kotlin.jvm.functions.Function3 icon, int changed, int flags, int extra) {
        this.enabled = enabled;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
        this.content = content;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.onClick = onClick;
        this.error = error;
        this.modifier = modifier;
        this.visual = visual;
        this.icon = icon;
        this.changed = changed;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int i;
        int i2;
        // Only the first flag word carries the force bit; the second word covers the later
        // parameters of this long call and is converted without it.
        i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags);
        // The arguments are passed in constructor order, which is also the field order.
        OptionComposablesKt.RadioOptionItem(this.enabled, this.focused, this.hovered, this.pressed, (kotlin.jvm.functions.Function3) this.content, this.label, this.value, this.hint, this.onClick, this.error, this.modifier, this.visual, this.icon, (Composer)composer, i, i2, this.extra);
        return kotlin.Unit.INSTANCE;
    }
}
