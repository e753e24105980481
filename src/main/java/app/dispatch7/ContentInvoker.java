/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * composer. The variant field is fixed by whichever constructor was used and picks the callee: 0
 * calls ControlKt.Control with a ControlState and a change callback, 1 calls IconButton with a
 * click handler and content, and 2 calls LabeledTextField.Layout with a FieldState and composable
 * content. target and callback are stored untyped and cast back in invoke, so each constructor's
 * parameter types decide what those casts expect.
 */
package app.dispatch7;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.pincode.FieldState;
import app.pincode.LabeledTextField;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    /**
     * Set only by the constructors: 0 for the ControlState one, 1 for the click-handler one and 2
     * for the FieldState one.
     */
    public final int variant;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    public final int extra;
    /**
     * A ControlState, a click handler or a FieldState, depending on variant.
     */
    public final Object target;
    /**
     * A change callback, icon content or field content, depending on variant.
     */
    public final kotlin.Function callback;

    public ContentInvoker(Modifier modifier, FieldState target, boolean enabled, ComposableLambdaImpl callback, int changed, int extra) {
        variant = 2;
        this.modifier = modifier;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int i2;
        switch (variant) {
            case 0:
                {
                    ControlState state = (ControlState)target;
                    Function1 onChange = (Function1)callback;
                    // Bit 0 is ORed into the stored flags before conversion, so the replayed call
                    // is marked as forced rather than left to skip.
                    i2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ControlKt.Control(state, onChange, enabled, modifier, (Composer)composer, i2, extra);
                    break;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)target;
                    Function2 content = (Function2)callback;
                    i2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The fourth IconButton argument is always null here; onClick, modifier,
                    // enabled and content come from the stored fields.
                    IconButtonKt.IconButton(onClick, modifier, enabled, null, content, (Composer)composer, i2, extra);
                    break;
                }
            // Reached for variant 2, which only the first constructor sets.
            default:
                {
                    FieldState fieldState = (FieldState)target;
                    ComposableLambdaImpl content = (ComposableLambdaImpl)callback;
                    i2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LabeledTextField.Layout(modifier, fieldState, enabled, (Function2) content, (Composer)composer, i2, extra);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ContentInvoker(kotlin.jvm.functions.Function0 target, Modifier modifier, boolean enabled, Function2 callback, int changed, int extra) {
        this.variant = 1;
        this.target = target;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
        this.extra = extra;
    }

    public ContentInvoker(ControlState target, Function1 callback, boolean enabled, Modifier modifier, int changed, int extra) {
        this.variant = 0;
        this.target = target;
        this.callback = callback;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.extra = extra;
    }
}
