/*
 * Restart lambda for three composables that each take one PaymentMethodItem. Kind 0 redraws
 * ResultMessage, kind 1 calls PinComposables.showLabel, and any other kind calls PinPrompt.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.pincode.PinComposables;
import app.pincode.PinPromptKt;

import kotlin.jvm.functions.Function2;

import app.text.PaymentMethodItem;

public final class ComposableInvoker implements Function2 {
    public final PaymentMethodItem content;
    public final int changedBits;
    public final int kind;

    /**
     * changedBits holds the caller's saved change flags, which are replayed on each restart.
     */
    public ComposableInvoker(PaymentMethodItem item, int i, int i2) {
        this.kind = i2;
        this.content = item;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                // Sets the lowest bit before updateChangedFlags to mark a forced recomposition,
                // keeping the other saved bits.
                ResultMessageKt.ResultMessage((PaymentMethodItem) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                // The incoming flags are read and discarded; only the saved ones are replayed.
                num.intValue();
                PinComposables.showLabel((PaymentMethodItem) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            default:
                num.intValue();
                PinPromptKt.PinPrompt((PaymentMethodItem) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
