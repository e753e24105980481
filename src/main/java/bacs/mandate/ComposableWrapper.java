/*
 * A two-argument restart callback that redraws one of four composables with arguments captured at
 * construction. The type field picks mandateText, BankLogo, PinCodeLabel.label or
 * PinCodeHint.hint, and any other value, negatives included, falls to the hint. Each target
 * receives the same text, modifier, enabled flag and stored change masks, so a single class covers
 * all four.
 */
package bacs.mandate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import accounts.ui.BankIconKt;
import app.pincode.PinCodeHint;
import app.pincode.PinCodeLabel;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int type;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int changedFlags;

    public ComposableWrapper(String text, Modifier modifier, boolean enabled, int changed, int changedFlags, int type) {
        this.type = type;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The cast just above only checks that the second argument is a non-null Integer;
                // its value is dropped, and the stored changed is passed with bit 0 set instead,
                // which marks the call as forced. For example, a stored 4 becomes 5.
                MandateScreens.mandateText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags, composer, this.modifier, this.text, this.enabled);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BankIconKt.BankLogo(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags, composer, this.modifier, this.text, this.enabled);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PinCodeLabel.label(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags, composer, this.modifier, this.text, this.enabled);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PinCodeHint.hint(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedFlags, composer, this.modifier, this.text, this.enabled);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
