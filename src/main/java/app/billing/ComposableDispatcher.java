/*
 * Adapts eleven different composable calls to the two-argument Compose function shape, so one
 * class can act as the restart lambda for several screens. A constructor records which call to
 * make in variant, along with two Object arguments, one boolean and a flags word. Later, invoke
 * receives the Composer, casts the stored arguments back to the types the chosen call expects, and
 * runs it. Each variant must be paired with arguments of matching types, because a mismatch only
 * shows up as a ClassCastException inside invoke.
 */
package app.billing;

import android.content.Context;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import app.pincode.PinCodeFieldKt;
import app.pincode.PinCodeState;
import app.ui.compose3.VerifyCodeComposable;
import kotlin.jvm.functions.Function2;
import otp.OtpInputKt;
import app.ui.compose3.OtpInputState;
import otp.OtpSettings;
import otp.OtpSettingsViewKt;
import otp.OtpValidator;
import otp.OtpValidatorViewKt;
import payment.element.LinkElement;
import payment.element.PaymentElement;

public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 9 each pick a specific call, and any other value falls
     * through to VerifyCode.
     */
    public final int variant;
    public final Object first, second;
    public final boolean flag;
    /**
     * Usually the caller's changed flags. The count-taking constructor stores the row count here
     * instead, and case 1 passes it to TextRow as its first argument.
     */
    public final int bits;

    /**
     * Sets the same fields as the next constructor, but takes the state argument first. The
     * variant is supplied by the caller.
     */
    public ComposableDispatcher(Object state, boolean flag, Object content, int bits, int variant) {
        super();
        this.variant = variant;
        this.first = state;
        this.flag = flag;
        this.second = content;
        this.bits = bits;
    }

    public ComposableDispatcher(boolean flag, Object first, Object second, int bits, int variant) {
        super();
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }

    /**
     * Fixes variant 1 for TextRow. Because bits holds the count here, case 1 builds its own flags
     * from the constant 1 rather than using the flags derived from bits.
     */
    public ComposableDispatcher(boolean flag, int count, String text, Modifier modifier, int unusedBits) {
        super();
        this.variant = 1;
        this.flag = flag;
        this.bits = count;
        this.first = text;
        this.second = modifier;
    }

    /**
     * Fixes variant 9 for PinCodeField, storing the modifier first and the pin state second, which
     * is the order case 9 reads them back.
     */
    public ComposableDispatcher(Modifier modifier, PinCodeState pinState, boolean flag, int bits) {
        super();
        this.variant = 9;
        this.first = modifier;
        this.second = pinState;
        this.flag = flag;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a boxed Integer. Its value is unboxed and discarded, so only
        // the stored bits drive the flags passed on.
        Composer comp = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 0, so bits 4 becomes 5 while 5 stays 5. The result goes through
        // updateChangedFlags and is handed to every branch except 1.
        int i = bits | 1;
        int i2 = RecomposeScopeImplKt.updateChangedFlags(i);

        switch (variant) {
            case 0:
                TextFieldState2 f = (TextFieldState2) first;
                ComposableLambdaImpl layout = (ComposableLambdaImpl) second;
                ContentScreen.StateContent(f, flag, (kotlin.jvm.functions.Function4) layout, comp, i2);
                break;
            case 1:
                String text = (String) first;
                Modifier modifyState = (Modifier) second;
                // TextRow takes its arguments in a different order: the count first, then fresh
                // flags from the constant 1, then the composer, modifier, text and flag.
                TextRowKt.TextRow(bits, RecomposeScopeImplKt.updateChangedFlags(1), comp, modifyState, text, flag);
                break;
            case 2:
                ComposeOptions opt = (ComposeOptions) first;
                Context ctx = (Context) second;
                OptionsPanelKt.OptionsPanel(opt, flag, ctx, comp, i2);
                break;
            case 3:
                ResolvedTextDirection rtl = (ResolvedTextDirection) first;
                TextFieldSelectionManager sel = (TextFieldSelectionManager) second;
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(flag, rtl, sel, comp, i2);
                break;
            case 4:
                OtpInputState state = (OtpInputState) first;
                Modifier c = (Modifier) second;
                OtpInputKt.OtpInput(flag, state, c, comp, i2);
                break;
            case 5:
                OtpSettings otpSett = (OtpSettings) first;
                Modifier m2r = (Modifier) second;
                OtpSettingsViewKt.OtpSettingsView(flag, otpSett, m2r, comp, i2);
                break;
            case 6:
                OtpValidator otpVal = (OtpValidator) first;
                Modifier _m = (Modifier) second;
                OtpValidatorViewKt.OtpValidatorView(flag, otpVal, _m, comp, i2);
                break;
            case 7:
                LinkElement linkElem = (LinkElement) first;
                kotlin.jvm.functions.Function0 handler = (kotlin.jvm.functions.Function0) second;
                linkElem.showBackHandler(flag, handler, comp, i2);
                break;
            case 8:
                PaymentElement paymentElem = (PaymentElement) first;
                kotlin.jvm.functions.Function0 _handler = (kotlin.jvm.functions.Function0) second;
                paymentElem.showBackHandler(flag, _handler, comp, i2);
                break;
            case 9:
                Modifier mod = (Modifier) first;
                PinCodeState fn = (PinCodeState) second;
                PinCodeFieldKt.PinCodeField(mod, fn, flag, comp, i2);
                break;
            default:
                kotlin.jvm.functions.Function0 cb = (kotlin.jvm.functions.Function0) first;
                ComposableLambdaImpl vc = (ComposableLambdaImpl) second;
                // Reached for any variant outside 0 to 9. Here second must be a
                // ComposableLambdaImpl, which is passed on as a three-argument function.
                VerifyCodeComposable.VerifyCode(flag, cb, (kotlin.jvm.functions.Function3) vc, comp, i2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
