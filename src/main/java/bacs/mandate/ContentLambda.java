/*
 * Builds the composable content tree for BacsMandateConfirmationActivity from one class whose type
 * field picks a layer. Type 0 wraps everything in LocalSpacing.provide, and its content is type 1.
 * Type 1 keeps a bottom-sheet state, starts a LaunchedEffect tied to it and shows
 * ModalBottomSheetStatusBar around type 2. Type 2 passes types 3 and 4 to SheetLayout.render as
 * its two slots: 3 draws the PaymentStatusBar, and 4, like any other unmatched value, draws
 * MandateScreens.screen. Each layer captures only the activity, so the whole tree reads its state
 * from that one object.
 */
package bacs.mandate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.billing.PaymentStatus;
import app.billing.PaymentStatusBar;
import app.payments.PaymentsAction;
import app.payments.ResultHandlerJob;
import sheet.AddressFormState;
import sheet.AddressFormStateKt;
import theme.LocalSpacing;
import app.ui.ModalBottomSheetStatusBar;
import app.ui.SheetLayout;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int type;
    public final BacsMandateConfirmationActivity activity;

    public ContentLambda(BacsMandateConfirmationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        // Compose's marker for an unfilled remembered slot; it is compared by identity below to
        // decide when to build a new object.
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BacsMandateConfirmationActivity activity = this.activity;
        switch (type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stableFlag = BacsMandateConfirmationActivity.m;
                // Skip check used by every case. shouldExecute gets false only when the low two
                // bits of changed equal 2: changed = 2 gives (false, 0), while 0, 1 or 3 gives
                // true and the body runs. The skip path calls skipToGroupEnd instead of drawing.
                if (!composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    composer.skipToGroupEnd();
                } else {
                    // Each rememberComposableLambda call is keyed by its fixed int, so the child
                    // ContentLambda is kept across passes rather than replaced; changing a key
                    // makes Compose treat it as a new lambda.
                    LocalSpacing.provide(null, null, null, null,
                            null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1769676313, true, new ContentLambda(activity, 1), composer, 54),
                            composer, 12582912, 127);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stableFlag = BacsMandateConfirmationActivity.m;
                if (!composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    composer.skipToGroupEnd();
                } else {
                    // Remembered bottom-sheet state; it is both the LaunchedEffect key and the
                    // state given to ModalBottomSheetStatusBar, so both see the same instance.
                    AddressFormState bottomSheetNavigator = AddressFormStateKt.rememberAddressFormState(null, composer, 0, 3);
                    // A new ResultHandlerJob is built only when composer.y flags activity or
                    // bottomSheetNavigator, or when composer.rememberedValue() returns empty. Otherwise the
                    // earlier object goes to EffectsKt.e again.
                    boolean instancesChanged = composer.changedInstance(activity) | composer.changedInstance(bottomSheetNavigator);
                    // The check above uses | rather than ||, so both changedInstance calls run on
                    // every pass; Compose matches these checks to stored slots by position, so
                    // skipping one would shift every later read.
                    Object resultHandler = composer.rememberedValue();
                    if (instancesChanged || resultHandler == empty) {
                        resultHandler = new ResultHandlerJob(activity, bottomSheetNavigator, null, 18);
                        composer.updateRememberedValue(resultHandler);
                    }
                    // Keyed on the sheet state, the effect restarts only when a different state
                    // instance arrives, not when resultHandler alone is rebuilt.
                    EffectsKt.LaunchedEffect(bottomSheetNavigator, (Function2) resultHandler, composer, 0);
                    boolean activityChanged = composer.changedInstance(activity);
                    // Second remembered slot in this group. The order of rememberedValue calls
                    // must stay fixed, since each call reads the next slot.
                    Object callback = composer.rememberedValue();
                    if (activityChanged || callback == empty) {
                        callback = new ActivityActionCallback(activity, 3);
                        composer.updateRememberedValue(callback);
                    }
                    ModalBottomSheetStatusBar.show(bottomSheetNavigator, null, 0.0f, (kotlin.jvm.functions.Function0) callback,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-643028593, true, new ContentLambda(activity, 2), composer, 54), composer, 24584, 6);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stableFlag = BacsMandateConfirmationActivity.m;
                if (!composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    composer.skipToGroupEnd();
                } else {
                    SheetLayout.render((Function2) ComposableLambdaKt.rememberComposableLambda(-1765080658, true, new ContentLambda(activity, 3), composer, 54),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(2109767693, true, new ContentLambda(activity, 4), composer, 54), null, null, composer, 54, 12);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stableFlag = BacsMandateConfirmationActivity.m;
                if (!composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    composer.skipToGroupEnd();
                } else {
                    // No input is checked here, so PaymentsAction(27) is built only when
                    // composer.rememberedValue() returns empty, and is then reused.
                    Object cachedAction = composer.rememberedValue();
                    if (cachedAction == empty) {
                        cachedAction = new PaymentsAction(27);
                        composer.updateRememberedValue(cachedAction);
                    }

                    // A new PaymentStatus with three false flags is built on every pass, and the
                    // remembered action rides inside it; only the action and the callback are
                    // reused between passes.
                    PaymentStatus paymentStatus = new PaymentStatus(false, false, false, (kotlin.jvm.functions.Function0) cachedAction);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object callback = composer.rememberedValue();
                    if (activityChanged || callback == empty) {
                        callback = new ActivityActionCallback(activity, 1);
                        composer.updateRememberedValue(callback);
                    }

                    PaymentStatusBar.show(0.0f, 432, paymentStatus, composer, (kotlin.jvm.functions.Function0) callback, false, true);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stableFlag = BacsMandateConfirmationActivity.m;
                if (!composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
                    composer.skipToGroupEnd();
                } else {
                    // Reads the current value of activity.l on each pass and casts it to
                    // DiscoverReadersCall; a value of any other type throws ClassCastException.
                    MandateScreens.screen((DiscoverReadersCall) activity.l.getValue(), composer, 0);
                }
                return unit;
            }
        }
    }
}
