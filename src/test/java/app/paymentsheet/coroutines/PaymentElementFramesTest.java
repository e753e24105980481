/*
 * Checks PaymentElementLauncher's suspending calls from Java by passing each one a Continuation by
 * hand, and checks the continuation classes that resume them. Completion keeps the object given to
 * resumeWith and opens a latch, so a test can wait for a call that finished on another thread.
 * launcher varies only the work context: an empty context lets calls finish on the caller's
 * thread, while a single-thread executor makes complete suspend. Each call's name and forwarded
 * arguments are recorded in client.requests, which the assertions compare in call order.
 */
package app.paymentsheet.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import app.paymentsheet.ui.PrimaryButtonBinding;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentElementFramesTest {
    private static final class Completion implements Continuation<Object> {
        /**
         * Holds whatever object resumeWith was given, for comparison after the latch opens.
         */
        final AtomicReference<Object> value = new AtomicReference<>();
        /**
         * A count of one, opened by the single resumeWith the test expects.
         */
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            value.set(result);
            done.countDown();
        }
    }

    /**
     * "PaymentElement" and a one-element set holding "PaymentSheet" are fixed; the other arguments
     * besides the work context are null.
     */
    private static PaymentElementLauncher launcher(Object workContext) {
        return new PaymentElementLauncher(null, null, "PaymentElement", workContext,
                Collections.singleton("PaymentSheet"), null, null, null);
    }

    @Test
    public void callsRunOnTheWorkContextAndSuspendedOnesComeBackThroughTheirFrame() throws Exception {
        // Each call hands its request to the network client, whose stand-in answers null.
        PaymentElementLauncher sameThread = launcher(EmptyCoroutineContext.INSTANCE);
        // On the empty context the call completes at once, so its result, null, comes back
        // directly instead of the suspension marker.
        assertEquals(null, sameThread.lookup("a@b.c", new Completion(), "pk", "web"));
        // submit sends the input with an empty item list.
        assertEquals(null, PaymentDelegate.submit(sameThread, "4242", null, new Completion()));
        // The recorded arguments are those each method forwarded, without the Completion; submit's
        // third element shows the empty list it adds.
        assertEquals(Arrays.asList(new Pair("lookup", Arrays.asList("a@b.c", "pk", "web")),
                new Pair("submit", Arrays.asList("4242", null, Collections.emptyList()))), sameThread.client.requests);

        Completion completion = new Completion();
        // The work thread waits on a gate until complete has returned, so the work can't finish first.
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newSingleThreadExecutor();
        CountDownLatch gate = new CountDownLatch(1);
        // Blocks the pool's only thread until the gate opens, so any work complete submits queues
        // behind it.
        pool.execute(() -> { try { gate.await(); } catch (InterruptedException e) { } });
        PaymentElementLauncher pooled = launcher(kotlinx.coroutines.ExecutorsKt.from(pool));
        Object first = pooled.complete("pi_1", "secret", null, completion);
        // The gate opens only after complete has returned; the queued work then runs and resumes
        // completion.
        gate.countDown();
        // The marker passes back to the caller; the frame re-enters complete when the work is done.
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), first);
        // Waits up to ten seconds for resumeWith; false would mean the frame never resumed.
        assertTrue(completion.done.await(10, TimeUnit.SECONDS));
        assertEquals(bh.l_2.box(null), completion.value.get());
        assertEquals(Collections.singletonList(new Pair("complete", Arrays.asList("pi_1", "secret", null))), pooled.client.requests);
    }

    @Test
    public void framesReenterTheirMethodAndRethrowFailures() {
        PaymentElementLauncher launcher = launcher(EmptyCoroutineContext.INSTANCE);
        // invokeSuspend is given the result directly, and each frame returns it as bh.l_2.box of
        // that value.
        assertEquals(bh.l_2.box("verified"), new VerifyContinuation(launcher, new Completion()).invokeSuspend("verified"));
        assertEquals(bh.l_2.box(3), new PostItemsContinuation(launcher, new Completion()).invokeSuspend(3));
        Object failure = ResultKt.createFailure(new IllegalStateException("declined"));
        // A failure Result makes the frame throw the wrapped exception instead of returning it.
        assertThrows(IllegalStateException.class, () -> new RetrieveContinuation(launcher, new Completion()).invokeSuspend(failure));
        // Only the launcher itself can take a submit.
        assertThrows(ClassCastException.class, () -> PaymentDelegate.submit(new PaymentDelegate() { }, "x", null, new Completion()));
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        // getRoot returns the FrameLayout given as the root, not the PrimaryButton.
        assertSame(root, new PrimaryButtonBinding(root, new PrimaryButton(RuntimeEnvironment.getApplication())).getRoot());
    }
}
