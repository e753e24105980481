/*
 * Checks that ProducerConsumer runs a producer against a SettableProducerContext, exposes the
 * result it receives, and reports the request to a listener. Each test builds its own context and
 * a lambda producer. The shared events list records listener callbacks in order, so each test
 * compares the exact start/success or start/cancel sequence. A source that got its IS_LAST result
 * closes without cancelling its context. Closing one that never finished cancels the context and
 * releases the CloseableReference it still holds.
 */
package app.producers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.listener.BaseRequestListener2;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.facebook.imagepipeline.request.ImageRequest;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProducerConsumerTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so every test starts with an empty
     * list.
     */
    private final List<String> events = new ArrayList<>();

    private final BaseRequestListener2 listener = new BaseRequestListener2() {
        @Override public void onRequestStart(ProducerContext c) { events.add("start"); }
        @Override public void onRequestSuccess(ProducerContext c) { events.add("success"); }
        @Override public void onRequestCancellation(ProducerContext c) { events.add("cancel"); }
    };

    /**
     * Each test passes its own id so the requests stay distinct. Only the request level and
     * priority are set; the other arguments are null or false.
     */
    private static SettableProducerContext context(String id) {
        return new SettableProducerContext(null, id, null, null,
                ImageRequest.RequestLevel.FULL_FETCH, false, false, Priority.HIGH, null);
    }

    @Test
    public void producerResultsReachTheDataSourceAndTheLastOneFinishesIt() {
        SettableProducerContext ctx = context("a");
        // The producer pushes an intermediate result with NO_FLAGS and then a final one with
        // IS_LAST. Only the second call finishes the source, which is why getResult returns
        // "full".
        ProducerConsumer<String> source = new ProducerConsumer<>((Consumer<String> consumer, ProducerContext pc) -> {
            consumer.onNewResult("partial", Consumer.NO_FLAGS);
            consumer.onNewResult("full", Consumer.IS_LAST);
        }, ctx, listener, 1);
        assertEquals("full", source.getResult());
        assertTrue(source.isFinished());
        // close still returns true on a finished source, but it does not cancel the context here.
        assertTrue(source.close());
        assertEquals(List.of("start", "success"), events);
        assertFalse(ctx.isCancelled());
    }

    @Test
    public void closingAnUnfinishedSourceCancelsAndClosesTheHeldReference() {
        SettableProducerContext ctx = context("b");
        boolean[] closed = {false};
        // The reference's closer sets closed[0], so the test can see when the last reference to it
        // is released.
        CloseableReference<Closeable> ref = CloseableReference.of(() -> closed[0] = true);
        // Only a result with NO_FLAGS is sent, so the source stays unfinished and keeps holding
        // its own reference.
        ProducerConsumer<CloseableReference<Closeable>> source = new ProducerConsumer<>(
                (Consumer<CloseableReference<Closeable>> consumer, ProducerContext pc) -> consumer.onNewResult(ref, Consumer.NO_FLAGS),
                ctx, listener, 0);
        CloseableReference<Closeable> got = source.getResult();
        // getResult hands out a distinct reference, not the held one. Closing that copy must not
        // run the closer while the source still holds its reference.
        assertNotSame(ref, got);
        assertTrue(got.isValid());
        got.close();
        assertFalse(closed[0]);
        // Closing the unfinished source drops its reference, which runs the closer, and cancels
        // the context. A second close then returns false.
        assertTrue(source.close());
        assertTrue(closed[0]);
        assertTrue(ctx.isCancelled());
        assertFalse(source.close());
        assertEquals(List.of("start", "cancel"), events);
    }
}
