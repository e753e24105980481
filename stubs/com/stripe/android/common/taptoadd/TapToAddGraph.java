/*
 * Stands in for the payment SDK's Tap to Add graph (the SDK isn't served at the version the app
 * names): what its component hands TapToAddActivity when nothing is injected. It builds the app's
 * controller through app.checkout.ServiceProvider type 0 over DependencyFactory kind 0, with a
 * saved card-added state when the intent names a card's last four digits (extra cardLast4). Plain:
 * the SDK parts it would inject are empty ones, its card reader never answers (the collecting
 * screen stays), its tracker drops events and it serves no confirmation interactor.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;

import app.checkout.CardAdded;
import app.checkout.CheckoutSettings;
import app.checkout.CheckoutStore;
import app.checkout.DependencyFactory;
import app.checkout.InlineContentLambda;
import app.checkout.SavedStateHolder;
import app.checkout.ServiceFactory;
import app.checkout.ServiceProvider;
import app.checkout.SessionProvider;
import app.checkout.TapToAddController;
import app.compose.ComposeHost;
import app.injection.SwitchingProvider;
import app.payments.SessionHost;
import app.signup.LinkInlineSignupAvailability;
import com.google.firebase.messaging.t;
import dagger.internal.InstanceFactory;
import java.util.Date;
import java.util.Map;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;
import models.CardDetails;
import models.PaymentMethod;
import models.PaymentMethodType;
import payment.analytics.AnalyticsTracker;
import payments.ComposeHostProvider;
import state.PaymentSheetState;

public final class TapToAddGraph {
    private TapToAddGraph() {
    }

    public static TapToAddController navigator(TapToAddActivity activity) {
        SavedStateHolder holder = new SavedStateHolder(new SavedStateHandle());
        String last4 = activity.getIntent().getStringExtra("cardLast4");
        if (last4 != null) {
            holder.getSavedStateHandle().set("TAP_TO_ADD_STATE", new CardAdded(new PaymentMethod("pm_" + last4,
                    PaymentMethodType.Card, new Date(0), false, false, null, new CardDetails(null, last4, null, null))));
        }
        TapToAddController[] controller = new TapToAddController[1];
        AnalyticsTracker tracker = new AnalyticsTracker() {
            @Override public void onAutofill(String type) {}
            @Override public void onCardNumberCompleted() {}
            @Override public void onDisallowedCardBrandEntered(String brand) {}
            @Override public void onAnalyticsEvent(String event, Map<String, ?> params) {}
        };
        InlineContentLambda parts = new InlineContentLambda(Dispatchers.getMain(), Dispatchers.getIO(), new PaymentSheetState() {},
                (state, continuation) -> IntrinsicsKt.getCOROUTINE_SUSPENDED(), tracker, new LinkInlineSignupAvailability() {}, true,
                () -> controller[0]);
        ComposeHost host = (paymentMethod, linkInput, flag) -> {
            throw new UnsupportedOperationException("no confirmation interactor in the stand-in graph");
        };
        SwitchingProvider screens = new SwitchingProvider(InstanceFactory.create(new z8.SessionRepository() {}),
                InstanceFactory.create(new app.compose.lambdas.RouterState() {}), InstanceFactory.create(holder.getSavedStateHandle()),
                InstanceFactory.create(new z8.ResultHandler() {}), 9);
        ServiceFactory store = new ServiceFactory(new l8.e(), InstanceFactory.create(new app.repository2.J1(new CheckoutStore() {})), 8);
        DependencyFactory pools = new DependencyFactory(() -> new SessionHost() {}, screens, () -> tracker, store, () -> host,
                () -> controller[0], () -> new CheckoutSettings() {}, () -> Dispatchers.getMain());
        t part = (t) new ServiceProvider(() -> holder, (SessionProvider) () -> parts, (ComposeHostProvider) () -> host, pools, 0).get();
        controller[0] = new TapToAddController(LifecycleOwnerKt.getLifecycleScope(activity), part, holder);
        return controller[0];
    }
}
