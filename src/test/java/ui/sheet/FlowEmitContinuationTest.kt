/*
 * Checks that resuming FlowEmitContinuation runs emit on the wrapped collector, keeps the resume
 * value as its result and leaves its label at Int.MIN_VALUE.
 */
package ui.sheet

import app.compose.CollectorWrapper
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class FlowEmitContinuationTest {
    @Test
    fun resumingReentersEmit() {
        val seen = ArrayList<Any?>()
        // A null emission is recorded as the string "null", so the expected list shows that emit
        // received null and not "done".
        val wrapper = CollectorWrapper(FlowCollector { seen.add(it ?: "null") })
        // The outer continuation ignores its result because only the inner continuation's fields
        // are checked.
        val outer = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) {}
        }
        val continuation = FlowEmitContinuation(wrapper, outer)
        continuation.invokeSuspend("done")
        assertEquals(listOf<Any?>("null"), seen)
        assertEquals("done", continuation.result)
        assertEquals(Int.MIN_VALUE, continuation.label)
    }
}
