/*
 * Checks that ViewModelFactory.get builds a fresh ConfirmationHost on each call from the providers
 * given to its constructor. Fixed providers come from InstanceFactory and yield the same instance
 * every time. The view model provider and the dependencies provider build new objects on each
 * call, so nothing is cached between gets. The test also places providers in the wrong slots to
 * show that type mismatches surface only when get runs, as a ClassCastException.
 */
package app.di2;

import static org.junit.Assert.*;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.di.ConfirmationViewModel;
import app.model.Metadata;
import confirmation.ConfirmationHandler;
import core.PaymentStateHolder;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import payment.analytics.AnalyticsTracker;
import repository.RepositoryFlow;
import scope.WorkScope;
import settings.ConfirmationConfig;
import sheet.PaymentSheetState;

public class ViewModelFactoryTest {
    /**
     * The state holder starts with a null state flow value and is shared by the handler, the
     * dependencies and the factory's state holder slot.
     */
    private final PaymentStateHolder stateHolder = new PaymentStateHolder(StateFlowKt.MutableStateFlow(null));
    private final ConfirmationHandler handler = new ConfirmationHandler(stateHolder);
    /**
     * The lifecycle owner throws if its lifecycle is asked for, so a passing test shows that
     * building a host never reads it.
     */
    private final LifecycleOwner owner = () -> { throw new UnsupportedOperationException(); };
    /**
     * The caller hands back null launchers. Building a host only stores the caller, as the
     * assertions on identity show.
     */
    private final ActivityResultCaller caller = new ActivityResultCaller() {
        @Override
        public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            return null;
        }

        @Override
        public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
            return null;
        }
    };

    /**
     * The providers are passed in constructor order. Only the handler slot and the dependencies
     * slot vary between tests, and the view model slot is a lambda that makes a new
     * ConfirmationViewModel on each call.
     */
    private ViewModelFactory factory(Provider<Object> confirmationHandler, Provider<Object> dependencies) {
        // One WorkScope instance serves both the scope slot and every view model built.
        WorkScope scope = new WorkScope() {};
        return new ViewModelFactory(InstanceFactory.create(new PaymentSheetState()), confirmationHandler,
                InstanceFactory.create(new Metadata(Collections.singletonMap("order", "42"))),
                InstanceFactory.create(new ConfirmationConfig() {}),
                () -> new ConfirmationViewModel(handler, scope),
                InstanceFactory.create(new DiscoveryCallbackImpl() {}),
                InstanceFactory.create(new AnalyticsTracker() {
                    public void onAutofill(String type) {}
                    public void onCardNumberCompleted() {}
                    public void onDisallowedCardBrandEntered(String brand) {}
                    public void onAnalyticsEvent(String event, java.util.Map<String, ?> params) {}
                }),
                InstanceFactory.create(stateHolder), InstanceFactory.create(new RepositoryFlow() {}),
                InstanceFactory.create(owner), InstanceFactory.create(caller), InstanceFactory.create(scope), dependencies);
    }

    @Test
    public void eachGetBuildsANewHostReadingEveryProviderAgain() {
        AtomicInteger built = new AtomicInteger();
        ViewModelFactory factory = factory(InstanceFactory.create(handler),
                () -> { built.incrementAndGet(); return new Dependencies(handler, stateHolder); });
        ConfirmationHost first = (ConfirmationHost) factory.get();
        ConfirmationHost second = (ConfirmationHost) factory.get();
        assertNotSame(first, second);
        // Two gets mean two reads of the dependencies provider. Each host gets its own
        // dependencies and view model.
        assertEquals(2, built.get());
        assertNotSame(first.dependencies, second.dependencies);
        assertNotSame(first.viewModel, second.viewModel);
        // Fixed providers give each host the very same instance.
        assertSame(owner, first.lifecycleOwner);
        assertSame(caller, first.resultCaller);
        assertSame(stateHolder, first.confirmationHandler.stateHolder);
        assertEquals("42", first.metadata.getValues().get("order"));
        // A newly built Dependencies starts with active false.
        assertFalse(first.dependencies.active);
    }

    @Test
    public void aProviderInTheWrongSlotFailsOnlyWhenGetRuns() {
        // The state holder sits in the handler slot and the handler in the dependencies slot.
        // Constructing the factory still succeeds.
        ViewModelFactory swapped = factory(InstanceFactory.create(stateHolder), InstanceFactory.create(handler));
        try {
            swapped.get();
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
