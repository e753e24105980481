package app.dispatch7;

import app.billing.IconDisplay;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.VisualTransformation;

import app.repository2.OptionContent;
import app.repository2.OptionContentGroup;
import app.repository2.OptionContentIcon;
import app.repository2.OptionItem;
import payments.ui.lambdas.ComposeContentLambda;

import kotlin.jvm.functions.Function2;

/**
 * Holds one of three composable bodies, picked by variant, which each constructor fixes: 0 draws
 * an option row, 1 decorates an outlined text field, and 2 decorates a filled one. The six Object
 * slots hold different types per variant, so the casts in invoke must follow the constructor that
 * filled them.
 */
public final class FieldContentLambda implements sh.m {
    public final int variant;
    public final String text;
    public final boolean enabled;
    public final Object firstValue;
    public final boolean isError;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;

    /**
     * Variant 1 slots, in order: interaction source, label, placeholder, icon, shape, colors.
     */
    public FieldContentLambda(String text, boolean enabled, MutableInteractionSource interactionSource, boolean isError,
            Function2 label, Function2 placeholder, Function2 icon, Shape shape, TextFieldColors colors) {
        variant = 1;
        this.text = text;
        this.enabled = enabled;
        firstValue = interactionSource;
        this.isError = isError;
        secondValue = label;
        thirdValue = placeholder;
        fourthValue = icon;
        fifthValue = shape;
        sixthValue = colors;
    }

    /**
     * Variant 2 puts the visual transformation in the first slot and shifts the rest by one. It
     * has no placeholder.
     */
    public FieldContentLambda(String text, boolean enabled, boolean isError, VisualTransformation visualTransformation,
            MutableInteractionSource interactionSource, Function2 label, Function2 icon, Shape shape,
            TextFieldColors colors) {
        variant = 2;
        this.text = text;
        this.enabled = enabled;
        this.isError = isError;
        firstValue = visualTransformation;
        secondValue = interactionSource;
        thirdValue = label;
        fourthValue = icon;
        fifthValue = shape;
        sixthValue = colors;
    }

    /**
     * Variant 0 puts trailingText in fourthValue and state in fifthValue, the reverse of their
     * parameter order. invoke reads them back the same way.
     */
    public FieldContentLambda(boolean enabled, boolean isError, ComposableLambdaImpl content, String label, String value,
            String hint, OptionItem state, String trailingText, sh.m trailingContent) {
        variant = 0;
        this.enabled = enabled;
        this.isError = isError;
        firstValue = content;
        this.text = label;
        secondValue = value;
        thirdValue = hint;
        fifthValue = state;
        fourthValue = trailingText;
        sixthValue = trailingContent;
    }

    @Override
    public final Object invoke(Object argument, Object composerArg, Object changedArg) {
        // Any variant other than 0 or 1 runs the filled-field body.
        switch (variant) {
            case 0:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) firstValue;
                    String value = (String) secondValue;
                    String hint = (String) thirdValue;
                    OptionItem state = (OptionItem) fifthValue;
                    String trailingText = (String) fourthValue;
                    sh.m trailingContent = (sh.m) sixthValue;
                    // argument must be a non-null Boolean; null fails on unboxing.
                    boolean selected = (Boolean) argument;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Bits 1–2 (mask 6) describe the first argument. A value of 0 means the caller
                    // left them unknown, so they are set to 4 or 2 here from the composer's
                    // answer.
                    if ((changed & 6) == 0) {
                        changed |= composer.b(selected) ? 4 : 2;
                    }
                    // The condition passed on is false only when changed & 0x13 equals 18, that is
                    // bit 16 plus argument bits 2. For example, 0x12 gives false and 0x14 gives
                    // true.
                    if (composer.p(changed & 1, (changed & 0x13) != 18)) {
                        RowMeasurePolicy policy = RowKt.a(Arrangement.g(12), Alignment.Companion.k, composer, 54);
                        int hashCode = Long.hashCode(composer.l());
                        PersistentCompositionLocalMap map = composer.n();
                        Modifier empty = Modifier.Companion.c;
                        Modifier modifier = ComposedModifierKt.d(composer, empty);
                        sh.a_2 constructor = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.C();
                        if (composer.f()) {
                            composer.z(constructor);
                        } else {
                            composer.o();
                        }
                        Updater.c(composer, policy, ComposeUiNode.Companion.f);
                        Updater.c(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.b(composer, ComposeUiNode.Companion.h);
                        Updater.c(composer, modifier, ComposeUiNode.Companion.d);
                        OptionContent optionContent = state.content;
                        RowScopeInstance scope = RowScopeInstance.a;
                        // Group and icon options keep their natural width; others fill the row
                        Modifier rowModifier = !(optionContent instanceof OptionContentGroup)
                                && !(optionContent instanceof OptionContentIcon) ? scope.a(empty, 1.0F, true) : empty;
                        OptionComposablesKt.LabelledOptionRow(this.enabled, this.isError, content, text, value, hint,
                                state, rowModifier, composer, 0);
                        // Both branches call composer.M, so the composer.G after them always
                        // follows exactly one of them. The else key is shared by both optional
                        // parts.
                        if (trailingText != null) {
                            composer.M(-78027525);
                            IconDisplay.Display(trailingText, null, false, false, composer, 0, 14);
                        } else {
                            composer.M(-82625104);
                        }
                        composer.G();
                        // Trailing content appears only while selected is true and a
                        // trailingContent was given. If either is missing, nothing extra is drawn.
                        if (trailingContent != null && selected) {
                            composer.M(-77906625);
                            // The same row scope the option row used is passed on, with 6 as its
                            // flag word.
                            trailingContent.invoke(scope, composer, 6);
                        } else {
                            composer.M(-82625104);
                        }
                        composer.G();
                        composer.r();
                    } else {
                        composer.E();
                    }
                    return bh.z_2.a;
                }
            case 1:
                {
                    MutableInteractionSource interactionSource = (MutableInteractionSource) firstValue;
                    Function2 label = (Function2) secondValue;
                    Function2 placeholder = (Function2) thirdValue;
                    Function2 icon = (Function2) fourthValue;
                    Shape shape = (Shape) fifthValue;
                    TextFieldColors colors = (TextFieldColors) sixthValue;
                    Function2 innerTextField = (Function2) argument;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    float outlinedPadding = OutlinedTextFieldKt.a;
                    if ((changed & 6) == 0) {
                        // This is the same fill-in as in variant 0, but for the innerTextField
                        // lambda.
                        changed |= composer.y(innerTextField) ? 4 : 2;
                    }
                    if (composer.p(changed & 1, (changed & 0x13) != 18)) {
                        TextFieldDefaults defaults = TextFieldDefaults.a;
                        // The border lambda captures the same enabled, isError, interaction
                        // source, colors and shape as the field, so both show one state.
                        ComposableLambdaImpl border = ComposableLambdaKt.b(-1118701585,
                                new ComposeContentLambda(this.enabled, this.isError, interactionSource, colors, shape),
                                composer);
                        // changed << 3 & 0x70 moves the innerTextField bits into the second
                        // parameter's slot, matching its place in the call. For example, 4 becomes
                        // 32 and 6 becomes 48.
                        defaults.b(text, innerTextField, this.enabled, interactionSource, this.isError, label,
                                placeholder, icon, shape, colors, null, border, composer, changed << 3 & 0x70);
                    } else {
                        composer.E();
                    }
                    return bh.z_2.a;
                }
            default:
                {
                    VisualTransformation visualTransformation = (VisualTransformation) firstValue;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) secondValue;
                    Function2 label = (Function2) thirdValue;
                    Function2 icon = (Function2) fourthValue;
                    Shape shape = (Shape) fifthValue;
                    TextFieldColors colors = (TextFieldColors) sixthValue;
                    Function2 innerTextField = (Function2) argument;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    float filledPadding = TextFieldKt.a;
                    if ((changed & 6) == 0) {
                        changed |= composer.y(innerTextField) ? 4 : 2;
                    }
                    if (composer.p(changed & 1, (changed & 0x13) != 18)) {
                        // This uses the same shift as variant 1; the two trailing ints are passed
                        // unchanged.
                        TextFieldDefaults.a.c(text, innerTextField, this.enabled, this.isError, visualTransformation,
                                interactionSource, label, null, icon, shape, colors, null, composer,
                                changed << 3 & 0x70, 24576, 8192);
                    } else {
                        composer.E();
                    }
                    return bh.z_2.a;
                }
        }
    }
}
