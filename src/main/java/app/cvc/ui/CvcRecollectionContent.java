/*
 * Composable body for CvcRecollectionActivity, with the role chosen by kind. Kind 0 hands
 * LocalSpacing.provide a remembered lambda that is a new instance of this class with kind 1. That
 * inner instance remembers an address form state and a state built from the activity's viewState.
 * It launches an effect keyed on the form state and shows ModalBottomSheetStatusBar with a
 * callback and screen content. Both roles skip to the group end when shouldExecute returns false.
 */
package app.cvc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.payments.ResultHandlerJob;
import app.checkout.ScreenContentLambda;
import app.ui.ModalBottomSheetStatusBar;
import app.dispatch4.FlowStateComposables;
import sheet.AddressFormState;
import sheet.AddressFormStateKt;
import theme.LocalSpacing;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import kotlin.jvm.functions.Function2;

/**
 * Composable content of {@link CvcRecollectionActivity}.
 *
 * <p>Kind 0 wraps the content lambda (any other kind) in the overlay host; the content
 * lambda shows the bottom sheet with the screen content.
 */
public final class CvcRecollectionContent implements Function2 {

    /**
     * 0 selects the outer wrapper; every other value selects the sheet content.
     */
    public final int kind;
    public final CvcRecollectionActivity activity;

    public CvcRecollectionContent(CvcRecollectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // True unless the low two changed bits equal 2. For example, b = 6 gives 6 & 3 = 2, so
        // false, and shouldExecute may then let the composer skip.
        boolean skippable = (((Integer) b).intValue() & 3) != 2;

        switch (kind) {
            case 0: {
                // Outer wrapper: pass the inner composable-content lambda into RunOverlays.
                if (composer.shouldExecute(skippable, ((Integer) b).intValue() & 1)) {
                    // The inner lambda is remembered under a fixed key, so the same kind-1
                    // instance is reused across recompositions instead of being rebuilt.
                    LocalSpacing.provide(
                            null, null, null, null, null, null, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1258848255, true, new CvcRecollectionContent(activity, 1), composer, 54),
                            composer,
                            12582912, 127);
                } else {
                    // Skipping leaves the previously emitted group in place.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if (!composer.shouldExecute(skippable, ((Integer) b).intValue() & 1)) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Remembered, so the same form state survives recomposition; it serves as both the
                // effect key and the sheet state below.
                AddressFormState rememberedAddressFormState =
                        AddressFormStateKt.rememberAddressFormState(null, composer, 0, 3);
                // Turns the viewState of the object from activity.l into remembered Compose state,
                // which the screen content reads.
                MutableState screenState = FlowStateComposables.rememberFlowState(
                        ((DiscoveryCallbackImpl) activity.l.getValue()).viewState,
                        composer, 0);

                // Uses | rather than ||, so both changedInstance checks always run. The job is
                // rebuilt only on first composition (the Empty sentinel) or when either instance
                // changes.
                boolean changed = composer.changedInstance(activity) | composer.changedInstance(rememberedAddressFormState);
                Object effectKey = composer.rememberedValue();
                if (changed || effectKey == Composer.Companion.getEmpty()) {
                    effectKey = new ResultHandlerJob(activity, rememberedAddressFormState, null, 19);
                    composer.updateRememberedValue(effectKey);
                }
                // Because the effect is keyed on the form state, it restarts only when that
                // instance changes, not on every recomposition.
                EffectsKt.LaunchedEffect(rememberedAddressFormState, (Function2) effectKey, composer, 0);

                // The Function0 passed to the sheet is rebuilt only when the activity instance
                // changes.
                boolean changed2 = composer.changedInstance(activity);
                Object onBackKey = composer.rememberedValue();
                if (changed2 || onBackKey == Composer.Companion.getEmpty()) {
                    onBackKey = new InlineContentLambda(activity, 2);
                    composer.updateRememberedValue(onBackKey);
                }

                // The screen content lambda captures the activity and screenState, so it
                // recomposes when that state changes.
                ModalBottomSheetStatusBar.show(
                        rememberedAddressFormState,
                        null,
                        0.0f,
                        (kotlin.jvm.functions.Function0) onBackKey,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-8646823, true, new ScreenContentLambda(activity, screenState, 3), composer, 54),
                        composer,
                        24584, 6);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
