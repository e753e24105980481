/*
 * Drives SyncCoordinator and the coroutine classes around it from Java. One test runs SyncLambda
 * to completion and reads the single SyncEvent it sends through the sink made for its host. The
 * other calls suspending methods by hand with a Completion continuation. The repository parks each
 * call, and the test resumes it with a chosen value to see what the caller gets back.
 */
package data.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.data.DelegatingRepository;
import app.events.HostEventSink;
import app.events.model.SyncEvent;
import app.model.Request;
import app.model.SyncState;
import app.payments.ui.HostContainer;
import app.payments.ui.PositionedHostContainer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableDeferred;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SyncTest {
    private final List<Object> sent = new ArrayList<>();
    private final List<HostContainer> sinksBuilt = new ArrayList<>();
    /**
     * The sink factory records every host it is asked for and pairs each sent event with that
     * host, so sync() can check which host's sink sent it.
     */
    private final SyncCoordinator coordinator = new SyncCoordinator(host -> {
        sinksBuilt.add(host);
        return new HostEventSink(event -> sent.add(new Object[] {host, event}));
    }, true, () -> "session-1", false);

    /** The caller a suspended call returns to. */
    static final class Completion implements Continuation<Object> {
        /**
         * Holds the value passed to resumeWith, which is what the suspended call finally returns
         * to its caller.
         */
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
        }
    }

    /**
     * Clears earlier events, runs one SyncLambda under runBlocking and insists that exactly one
     * event was sent, through the sink of the given host.
     */
    private SyncEvent sync(HostContainer host, Request item, String tab) throws Exception {
        sent.clear();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SyncLambda(coordinator, host, item, 20, tab, "https://feed", "q", "books", true, "top", false, null));
        assertEquals(1, sent.size());
        assertSame(host, ((Object[]) sent.get(0))[0]);
        return (SyncEvent) ((Object[]) sent.get(0))[1];
    }

    @Test
    public void syncLambdaSendsOneEventThroughTheSinkOfItsHost() throws Exception {
        PositionedHostContainer second = new PositionedHostContainer(2);
        SyncEvent event = sync(second, new Request("item-7"), "home");
        assertEquals("item-7", event.id);
        assertEquals(2, event.position);
        assertEquals("home", event.tab);
        assertEquals("session-1", event.sessionId);
        assertTrue(event.testMode);
        assertNull(event.extra);

        // A missing id goes out as an empty one.
        SyncEvent unnamed = sync(new PositionedHostContainer(5), new Request(null), "search");
        assertEquals("", unnamed.id);
        assertEquals(5, unnamed.position);
        // The two syncs used different hosts, and a sink was built for each.
        assertEquals(2, sinksBuilt.size());
    }

    @Test
    public void continuationsCarryTheirCallsAcrossSuspension() {
        Continuation<?>[] parked = new Continuation<?>[1];
        HostContainer found = new PositionedHostContainer(1);
        // Both repository functions keep their continuation in parked and return
        // COROUTINE_SUSPENDED, so every call below suspends until the test resumes it.
        DelegatingRepository repository = new DelegatingRepository((request, cont) -> {
            parked[0] = cont;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, (state, cont) -> {
            parked[0] = cont;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        HostContainer fallback = new PositionedHostContainer(0);

        Completion item = new Completion();
        // syncItem returns the suspended marker, and the host the repository resumes with is
        // passed straight on to the caller.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), coordinator.syncItem(new Request("a"), repository, fallback, item));
        ((Continuation<Object>) parked[0]).resumeWith(found);
        assertSame(found, item.result);
        Completion none = new Completion();
        coordinator.syncItem(new Request("b"), repository, fallback, none);
        ((Continuation<Object>) parked[0]).resumeWith(null);
        // A null host from the repository is replaced by the fallback.
        assertSame(fallback, none.result);

        Completion state = new Completion();
        coordinator.syncState(new SyncState("a", false), repository, state);
        ((Continuation<Object>) parked[0]).resumeWith(true);
        // Resuming the state write with true yields a SyncState marked stored.
        assertTrue(((SyncState) state.result).stored);

        Completion effect = new Completion();
        new NavigationEffectBlock((host, st, cont) -> {
            parked[0] = cont;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }).execute(repository, found, "theme-dark", effect);
        ((Continuation<Object>) parked[0]).resumeWith(null);
        // The effect block, resumed with null, completes with the string it was given.
        assertEquals("theme-dark", effect.result);

        CompletableDeferred<Object> resumed = CompletableDeferredKt.CompletableDeferred(null);
        ScopeInvoker invoker = new ScopeInvoker(resumed);
        // With the same deferred, the first invoke answers true and the second answers false.
        assertEquals(true, invoker.invoke());
        assertEquals(false, invoker.invoke());
    }
}
