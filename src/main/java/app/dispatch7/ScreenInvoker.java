/*
 * Replays ServiceHolder.ItemsScreen with fourteen captured arguments, using the composer passed to
 * invoke and ignoring invoke's second argument. The arguments are kept in fields and passed on in
 * the order the constructor receives them, which is the order ItemsScreen takes them. No flag word
 * is kept, so every replay sends the same converted flags.
 */
package app.dispatch7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.repository2.PaymentEntry;
import imaging.ImageLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final boolean enabled;
    public final List items;
    public final ConfigureResponse holder;
    public final Function1 onFirst;
    public final Function1 onSecond;
    /**
     * An ImageLoader, passed as ItemsScreen's ninth argument.
     */
    public final ImageLoader state;
    public final Modifier modifier;
    /**
     * The same ControlState type that ContentInvoker hands to ControlKt.Control.
     */
    public final ControlState config;
    public final Function1 onChange;
    public final Function2 content;
    public final PaymentEntry item;
    public final FieldTag tag;
    public final kotlin.jvm.functions.Function0 onDone;

    /**
     * The field declarations are in a different order from the parameters; invoke follows the
     * parameter order.
     */
    public ScreenInvoker(List items, PaymentEntry item, ConfigureResponse holder, FieldTag tag, boolean enabled, kotlin.jvm.functions.Function0 onBack, Function1 onFirst, Function1 onSecond, ImageLoader state, Modifier modifier, ControlState config, Function1 onChange, Function2 content, kotlin.jvm.functions.Function0 onDone, int changed) {
        this.items = items;
        this.item = item;
        this.holder = holder;
        this.tag = tag;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.state = state;
        this.modifier = modifier;
        this.config = config;
        this.onChange = onChange;
        this.content = content;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Fixed change flags; the constructor's flags are not used
        ServiceHolder.ItemsScreen(this.items, this.item, this.holder, this.tag, this.enabled, this.onBack, this.onFirst, this.onSecond, this.state, this.modifier, this.config, this.onChange, this.content, this.onDone, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(134217729));
        return kotlin.Unit.INSTANCE;
    }
}
