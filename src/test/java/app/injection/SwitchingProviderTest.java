/*
 * Exercises SwitchingProvider, which takes four providers and an integer case and builds the
 * object that case selects on each get(). The providers come from InstanceFactory, and assertSame
 * ties each built field back to the slot it came from. Case 2 reads the identifier from the second
 * slot and the contract from the third, while cases 7 and 8 read them the other way round. The
 * second test shows that a provider of the wrong type in a slot is only caught when get() runs, as
 * a ClassCastException, and not when the provider is constructed.
 */
package app.injection;

import static org.junit.Assert.*;

import androidx.lifecycle.SavedStateHandle;
import app.compose.lambdas.LinkLauncher;
import app.compose.lambdas.RouterState;
import com.stripe.android.link.LinkActivityContract;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import ba.LinkStore;
import ga.AnalyticsComponentFactory;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import z8.ResultHandler;
import z8.ScreenViewModel;
import z8.SessionRepository;

public class SwitchingProviderTest {
    /**
     * These fields are shared across the cases so assertSame can match each built object's fields
     * to the exact instance placed in a slot.
     */
    private final AnalyticsComponentFactory analytics = new AnalyticsComponentFactory() {};
    private final LinkActivityContract contract = new LinkActivityContract();
    private final LinkStore store = new LinkStore() {};

    @Test
    public void eachCaseBuildsItsObjectAndLinkCasesSevenAndEightReadContractAndIdSwapped() {
        LinkLauncher two = (LinkLauncher) new SwitchingProvider(InstanceFactory.create(analytics),
                InstanceFactory.create("link-id"), InstanceFactory.create(contract), InstanceFactory.create(store), 2).get();
        assertEquals("link-id", two.identifier);
        assertSame(contract, two.contract);
        // Cases 7 and 8 receive the contract in the second slot and the identifier in the third,
        // yet must fill the same fields that case 2 fills.
        for (int caseId : new int[] {7, 8}) {
            LinkLauncher swapped = (LinkLauncher) new SwitchingProvider(InstanceFactory.create(analytics),
                    InstanceFactory.create(contract), InstanceFactory.create("link-id"), InstanceFactory.create(store), caseId).get();
            assertEquals("link-id", swapped.identifier);
            assertSame(contract, swapped.contract);
            assertSame(store, swapped.store);
        }

        // Case 0 keeps its second provider unresolved; a new coordinator per get().
        AtomicInteger reads = new AtomicInteger();
        // Counts every read, so the count staying at 0 after get() shows the coordinator was
        // handed this provider object without calling it.
        Provider<Object> counted = () -> { reads.incrementAndGet(); return "late"; };
        SwitchingProvider coordinators = new SwitchingProvider(InstanceFactory.create(new Ea.PaymentDelegate() {}), counted,
                InstanceFactory.create(CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE)),
                InstanceFactory.create(EmptyCoroutineContext.INSTANCE), 0);
        PaymentCoordinator coordinator = (PaymentCoordinator) coordinators.get();
        assertEquals(0, reads.get());
        assertSame(counted, coordinator.dependency);
        assertNotSame(coordinator, coordinators.get());

        // Any case outside 0..8 builds the screen view model.
        SessionRepository sessions = new SessionRepository() {};
        // For this case the four slots hold a session repository, a router state, a
        // SavedStateHandle and a result handler, in that order.
        ScreenViewModel screen = (ScreenViewModel) new SwitchingProvider(InstanceFactory.create(sessions),
                InstanceFactory.create(new RouterState() {}), InstanceFactory.create(new SavedStateHandle()),
                InstanceFactory.create(new ResultHandler() {}), -1).get();
        assertSame(sessions, screen.sessionRepository);
    }

    @Test
    public void aProviderInTheWrongSlotFailsWhenGetRuns() {
        SwitchingProvider wrong = new SwitchingProvider(InstanceFactory.create(analytics),
                InstanceFactory.create("link-id"), InstanceFactory.create(contract), InstanceFactory.create(store), 7);
        // fail() is reached only if get() returns normally; the empty catch makes the expected
        // ClassCastException the passing outcome.
        try {
            wrong.get();
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
