package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A payment state for ColumnContent: the message its renderer shows (state), the action a tap on
 * it runs, the message's text style, and the holder's own content, composed by compose().
 */
public final class PaymentStateHolder {
    public final String state;
    public final Function0 actions;
    public final TextStyle style;
    public final Function2 content;

    public PaymentStateHolder(String state, Function0 actions, TextStyle style, Function2 content) {
        this.state = state;
        this.actions = actions;
        this.style = style;
        this.content = content;
    }

    /** Composes the holder's content with the caller's flags. */
    public final void compose(int flags, Composer composer) {
        this.content.invoke(composer, flags);
    }
}
