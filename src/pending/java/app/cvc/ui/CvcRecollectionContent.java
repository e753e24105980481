package app.cvc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.payments.ResultHandlerJob;
import app.checkout.ScreenContentLambda;
import app.ui.ModalBottomSheetStatusBar;
import app.dispatch4.FlowStateComposables;
import app.form.AddressFormState;
import app.form.AddressFormStateKt;
import app.overlay.OverlayHost;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import kotlin.jvm.functions.Function2;

/**
 * Composable content of {@link CvcRecollectionActivity}.
 *
 * <p>Kind 0 wraps the content lambda (any other kind) in the overlay host; the content
 * lambda shows the bottom sheet with the screen content.
 */
public final class CvcRecollectionContent implements Function2 {

    public final int kind;
    public final CvcRecollectionActivity activity;

    public CvcRecollectionContent(CvcRecollectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Compose passes the composer first and the packed change flags second, boxed as an
        // Integer.
        Composer composer = (Composer) a;
        // The body must run unless the low two bits of the flags equal 2; the call below may then
        // skip it.
        boolean skippable = (((Integer) b).intValue() & 3) != 2;

        // Only kind 0 is the outer wrapper; every other value falls to default and renders the
        // sheet.
        switch (kind) {
            case 0: {
                // Outer wrapper: pass the inner composable-content lambda into RunOverlays.
                if (composer.p(((Integer) b).intValue() & 1, skippable)) {
                    // The inner lambda is built with kind 1, so the wrapper never nests itself
                    // again.
                    OverlayHost.RunOverlays(
                            null, null, null, null, null, null, null,
                            ComposableLambdaKt.b(-1258848255, new CvcRecollectionContent(activity, 1), composer),
                            composer,
                            12582912, 127);
                } else {
                    composer.E();
                }
                return bh.z_2.a;
            }
            default: {
                if (!composer.p(((Integer) b).intValue() & 1, skippable)) {
                    composer.E();
                    return bh.z_2.a;
                }
                AddressFormState rememberedAddressFormState =
                        AddressFormStateKt.rememberAddressFormState(null, composer, 0, 3);
                MutableState screenState = FlowStateComposables.rememberFlowState(
                        ((DiscoveryCallbackImpl) activity.l.getValue()).viewState,
                        composer, 0);

                // Uses | rather than || so both y calls always run, each recording its value on
                // every pass.
                boolean changed = composer.y(activity) | composer.y(rememberedAddressFormState);
                Object effectKey = composer.w();
                // A new effect block is built only when activity or the form state changed;
                // otherwise the stored one is reused.
                if (changed || effectKey == Composer.Companion.a) {
                    effectKey = new ResultHandlerJob(activity, rememberedAddressFormState, null, 19);
                    composer.q(effectKey);
                }
                EffectsKt.e(composer, rememberedAddressFormState, (Function2) effectKey);

                boolean changed2 = composer.y(activity);
                Object onBackKey = composer.w();
                // The back callback is rebuilt only when the activity changes, keeping its
                // identity stable across recompositions.
                if (changed2 || onBackKey == Composer.Companion.a) {
                    onBackKey = new InlineContentLambda(activity, 2);
                    composer.q(onBackKey);
                }

                ModalBottomSheetStatusBar.show(
                        rememberedAddressFormState,
                        null,
                        0.0f,
                        (sh.a_2) onBackKey,
                        ComposableLambdaKt.b(-8646823, new ScreenContentLambda(activity, screenState, 3), composer),
                        composer,
                        24584, 6);
                return bh.z_2.a;
            }
        }
    }
}
