/*
 * Checks small pieces that the DI setup hands out. The default config's flow source factory always
 * returns one shared source whose state stays false, even after a request. Providers.primary
 * builds a new main-dispatcher scope on each get, while the secondary provider and Provider2 give
 * empty text. DiscardLambda finishes at once with Unit. NO_WAIT lets the Java test call suspend
 * functions without a coroutine.
 */
package app.di;

import static org.junit.Assert.*;

import app.flow.FlowSource;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiPiecesTest {
    /**
     * This continuation ignores any resumption. A suspend call made with it returns its result
     * directly, or the suspension marker if it suspends.
     */
    private static final kotlin.coroutines.Continuation<Object> NO_WAIT = new kotlin.coroutines.Continuation<Object>() {
        @Override public kotlin.coroutines.CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { }
    };

    @Test
    public void defaultConfigHandsOutTheEmptySourceWhoseStateStaysFalse() {
        FlowSource first = DefaultConfig.defaultConfig.flowSourceFactory.create();
        FlowSource second = DefaultConfig.defaultConfig.flowSourceFactory.create();
        // Both create calls give back the same instance.
        assertSame(first, second);
        assertEquals(Boolean.FALSE, first.state().getValue());
        // The request returns null rather than suspending, and it leaves the state false.
        assertNull(first.request(null, NO_WAIT));
        assertEquals(Boolean.FALSE, first.state().getValue());
    }

    @Test
    public void primaryBuildsANewMainScopeEachGetAndOthersGiveEmptyText() {
        Object a = Providers.primary.get();
        Object b = Providers.primary.get();
        assertNotSame(a, b);
        // The dispatcher is looked up in the scope's context by its key, to check that it is the
        // main dispatcher.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((CoroutineScope) a).getCoroutineContext().get(CoroutineDispatcher.Key);
        assertSame(Dispatchers.getMain(), dispatcher);
        assertEquals("", Providers.secondary.get());
        assertEquals("", new Provider2(7).get());
    }

    @Test
    public void discardLambdaRunsAtOnceAndGivesUnit() {
        assertSame(kotlin.Unit.INSTANCE, new DiscardLambda(1, null).invoke(NO_WAIT));
    }
}
