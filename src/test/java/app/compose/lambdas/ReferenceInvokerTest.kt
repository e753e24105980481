package app.compose.lambdas

import data.InputValue
import email.EmailState
import email.EmailViewModel
import input.InputViewModel
import kotlinx.coroutines.CompletableDeferred
import lookup.LookupState
import lookup.LookupViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import results.EmptyResult
import results.InputResult
import results.TextResult
import screenstate.ScreenState

/** The bound references ReferenceInvoker stands for, called as a screen calls them. */
@RunWith(RobolectricTestRunner::class)
class ReferenceInvokerTest {
    private fun ref(receiver: Any, kind: Int) =
        ReferenceInvoker(1, receiver, receiver.javaClass, "ref", "ref()V", 0, kind)

    @Test
    fun eachKindReachesItsReceiver() {
        // 0: LinkViewModel.handleAction starts the bound launch.
        val link = LinkViewModel()
        var launches = 0
        link.bindLauncher { launches++ }
        ref(link, 0)(LinkAction.Launch, true)
        assertEquals(1, launches)

        // 1: a text result replaces the entered value and keeps the content; empty is "".
        val input = InputViewModel(ScreenState("content", InputValue(6, null, "old"), "error"))
        ref(input, 1)(TextResult("jenny@example.com"), null)
        var state = input.state.value as ScreenState
        assertEquals("content", state.content)
        assertEquals("jenny@example.com", state.input!!.text)
        assertNull(state.error)
        ref(input, 1)(EmptyResult.INSTANCE, null)
        assertEquals("", (input.state.value as ScreenState).input!!.text)

        // 2: an email updates the state and starts the lookup; the next one replaces it.
        val pending = CompletableDeferred<Any?>()
        val emails = EmailViewModel { if (it == "slow@example.com") pending.await() else "account:$it" }
        ref(emails, 2)("slow@example.com", null)
        val first = emails.lookupJob.job!!
        ref(emails, 2)("jenny@example.com", null)
        ShadowLooper.idleMainLooper()
        assertTrue(first.isCancelled)
        assertEquals(EmailState("jenny@example.com", Result.success("account:jenny@example.com")), emails.state.value)
        // null: the email and the lookup outcome are cleared, no new lookup.
        val last = emails.lookupJob.job
        ref(emails, 2)(null, null)
        assertEquals(EmailState(null, null), emails.state.value)
        assertSame(last, emails.lookupJob.job)

        // 3: a lookup query; a failing search lands as a failed outcome.
        val lookups = LookupViewModel { q -> if (q == null) throw IllegalArgumentException("no query") else listOf("$q 1", "$q 2") }
        ref(lookups, 3)("bank", null)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("bank 1", "bank 2"), (lookups.state.value as LookupState).results!!.getOrNull())
        ref(lookups, 3)(null, null)
        ShadowLooper.idleMainLooper()
        assertEquals("no query", (lookups.state.value as LookupState).results!!.exceptionOrNull()!!.message)
    }

    @Test
    fun anInputResultOfAnotherKindThrowsAndANonScreenStateIsLeftAlone() {
        val input = InputViewModel(ScreenState(null, null, null))
        try {
            ref(input, 1)(object : InputResult {}, null)
            fail()
        } catch (expected: NoWhenBranchMatchedException) {
        }
        val idle = InputViewModel("loading")
        ref(idle, 1)(TextResult("x"), null)
        assertEquals("loading", idle.state.value)
    }
}
