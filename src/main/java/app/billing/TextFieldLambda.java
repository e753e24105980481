/*
 * Captures the full argument set of TextFieldScreen.Content (label, placeholder, callbacks,
 * styling and keyboard settings) and replays that call whenever it is invoked with a Composer. Two
 * flag words travel with it: changedBits is adjusted before the call, and defaultBits is forwarded
 * untouched.
 */
package app.billing;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final String placeholder;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final Function2 content;
    public final boolean enabled;
    public final boolean readOnly;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * The caller's changed flags. invoke sets bit 0, so 2 becomes 3, before calling
     * updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Passed as the final argument of Content exactly as stored.
     */
    public final int defaultBits;

    public TextFieldLambda(String label, String placeholder, Modifier modifier, Function1 onValueChange,
                            Function2 content, boolean enabled, boolean readOnly,
                            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
                            KeyboardActions keyboardActions, Shape shape, TextFieldColors colors,
                            int changedBits, int defaultBits) {
        super();
        this.label = label;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.content = content;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.shape = shape;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int bitsUpdated = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The argument order mirrors the field order, with the composer and the two flag words
        // appended last.
        TextFieldScreen.Content(label, placeholder, modifier, onValueChange, content, enabled, readOnly,
                visualTransformation, keyboardOptions, keyboardActions, shape, colors, composer, bitsUpdated, defaultBits);
        return kotlin.Unit.INSTANCE;
    }
}
