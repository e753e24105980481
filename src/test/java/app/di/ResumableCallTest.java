/*
 * Checks how ResumableCall re-enters a TextFieldFocusState step each time it is resumed. A
 * suspension result is passed through without completing. A plain result is wrapped as a success
 * and handed to the completion continuation. The step records the frame's state on each entry so
 * the test can check the marker set on resumption.
 */
package app.di;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class ResumableCallTest {
    @Test
    public void resumingReentersExecuteMarkedAndWrapsItsOutcomeWhileASuspensionPassesThrough() {
        List<Object> completed = new ArrayList<>();
        Continuation<Object> completion = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { completed.add(result); }
        };
        List<Integer> states = new ArrayList<>();
        // The step receives the frame itself as its continuation, which lets it read state and the
        // last resumed result.
        TextFieldFocusState step = (first, second, continuation) -> {
            ResumableCall frame = (ResumableCall) continuation;
            states.add(frame.state);
            // The first resumption suspends again, the second finishes with what it was resumed with.
            return states.size() == 1 ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : "done:" + frame.result;
        };
        ResumableCall frame = new ResumableCall(step, completion);
        // The first resumption suspends again, so the completion must not have been called yet.
        frame.resumeWith("first");
        assertTrue(completed.isEmpty());
        frame.resumeWith("second");
        // The state seen on re-entry is Integer.MIN_VALUE, the marker asserted for a resumed call.
        assertEquals(Integer.MIN_VALUE, (int) states.get(0));
        assertEquals(1, completed.size());
        // The completion receives a success Result, whose toString gives Success(done:second).
        assertEquals("Success(done:second)", completed.get(0).toString());
    }
}
