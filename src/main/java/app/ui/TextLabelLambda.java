/*
 * Restart block that draws ButtonComposables.buttonLabel again with the text, font size, style and
 * the bold, italic and underline flags captured at construction.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {

    public final String text;
    public final long fontSize;
    public final TextStyle textStyle;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;

    /**
     * The last parameter is not stored; only the six display values are kept.
     */
    public TextLabelLambda(final String text, final long fontSize, final TextStyle textStyle, final boolean bold, final boolean italic, final boolean underline, final int changed) {
        this.text = text;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // The flags come from the constant 1, not from the incoming changed value, so every
        // restart passes the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ButtonComposables.buttonLabel(this.text, this.fontSize, this.textStyle, this.bold, this.italic, this.underline, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
