/*
 * Tests SingleFlightInitializer, which runs one start block for all callers waiting at the same
 * time and hands each caller the result that block reports through its callback. A success is
 * cached, so later calls return it without starting again. A failure, thrown or reported, is
 * returned but not cached, and a value from resolveIfReady completes the initializer without a
 * start.
 */
package com.quarilin.ads.mediation.base.initialize

import com.quarilin.ads.mediation.base.initialize.SingleFlightInitializer.Result
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SingleFlightInitializerTest {
    @Test
    fun concurrentCallersShareOneStartAndASuccessIsCached() = runBlocking {
        val initializer = SingleFlightInitializer<String>()
        var starts = 0
        var finish: ((Result<String>) -> Unit)? = null
        val callers = List(3) {
            // UNDISPATCHED runs each caller straight into run, so all three are waiting before the
            // callback fires; starts staying at 1 shows they share one start.
            async(start = CoroutineStart.UNDISPATCHED) { initializer.run { done -> starts++; finish = done } }
        }
        yield()
        assertEquals(1, starts)
        assertFalse(initializer.isCompleted)
        finish!!(Result.Success("sdk ready"))
        finish!!(Result.Success("called twice")) // a second callback is dropped
        val results = callers.awaitAll()
        assertTrue(results.all { (it as Result.Success).value == "sdk ready" })
        assertTrue(initializer.isCompleted)
        // The block would bump starts if it ran; the cached success is returned instead.
        val cached = initializer.run { starts++ }
        assertEquals("sdk ready", (cached as Result.Success).value)
        assertEquals(1, starts)
    }

    @Test
    fun aFailureIsNotCachedSoTheNextCallStartsAgain() = runBlocking {
        val initializer = SingleFlightInitializer<Int>()
        val error = IllegalStateException("no network")
        val failed = initializer.run { throw error }
        assertSame(error, (failed as Result.Failure).cause)
        assertFalse(initializer.isCompleted)
        val reported = initializer.run { done -> done(Result.Failure("timeout")) }
        assertEquals("timeout", (reported as Result.Failure).cause)
        // A value from resolveIfReady counts as a success, so the start block is skipped and the
        // initializer is marked completed.
        val ready = initializer.run(resolveIfReady = { 7 }) { throw AssertionError("not started when ready") }
        assertEquals(7, (ready as Result.Success).value)
        assertTrue(initializer.isCompleted)
    }
}
