/*
 * Runs MultiStepSuspendLambda for one integer kind at a time and checks what each kind does
 * through small recording objects: the order of calls, the values a holder emits, log lines and
 * the outcome returned. The run helper builds the lambda from a kind and two captured values, then
 * invokes it once inside runBlocking with an optional receiver. Some checks instead use the
 * one-argument constructor, which wraps a suspend block and maps what it returns. The recording
 * objects append to plain lists, so each assertion compares the exact sequence of steps, and
 * holder output is read back through replay caches.
 */
package payments.flow

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import app.actions.ActionProcessor
import app.actions.MessageResult
import app.actions.SuccessResult
import app.actions.input.NoAction
import app.actions.input.ShowMessageAction
import app.actions.input.SubmitAction
import app.analytics.AnalyticsEvent
import app.billing.EditArguments
import app.billing.EditSettings
import app.billing.PaymentStateHolder
import app.billing.PaymentsInternal
import app.billing.SavedMethodActions
import app.checkout.CheckoutAnalytics
import app.checkout.CheckoutState
import app.checkout.CheckoutViewModel
import app.checkout.NetworkFailure
import app.checkout.NetworkSuccess
import app.checkout.ReadyScreen
import app.mapping.ShownOption
import app.navigation.KeyboardDismisser
import app.network.ServiceError
import app.network.ServiceException
import app.selection.VisibilityBatch
import app.session.AccessToken
import app.session.OutcomeFailure
import app.session.OutcomeSuccess
import app.session.TokenFetcher
import app.session.TokenResponse
import app.session.TokenStore
import app.session.WalletDetails
import app.session.WalletOption
import androidx.compose.runtime.mutableStateOf
import java.io.IOException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies the Android classes some kinds touch, such as Uri parsing and the
 * back-press dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
class MultiStepSuspendLambdaTest {
    /**
     * Each member appends a label, with its argument where it takes one, to calls and returns its
     * canned value. So primary and secondary decide how the two updates turn out, and removeError
     * is what remove hands back instead of throwing.
     */
    private class Actions(val primary: Result<Any?>?, val secondary: Result<Any?>, val removeError: Throwable? = null) : SavedMethodActions {
        val calls = mutableListOf<String>()
        override fun options() = "options".also { calls += it }
        /**
         * A non-null value returned here is what becomes the holder's result message in the
         * failed-removal check below.
         */
        override suspend fun remove(paymentMethod: Any?) = removeError.also { calls += "remove $paymentMethod" }
        override suspend fun updatePrimary() = primary.also { calls += "primary" }
        override suspend fun updateSecondary(paymentMethod: Any?) = secondary.also { calls += "secondary $paymentMethod" }
        override fun onUpdated() { calls += "updated" }
    }

    /**
     * Every holder edits pm_1, which is why the recorded remove and secondary calls carry that id.
     * The secondary flag goes into EditSettings, and turning it off is what stops kind 4 after the
     * primary update.
     */
    private fun holder(actions: Actions, secondary: Boolean = true) =
        PaymentStateHolder(EditArguments("pm_1"), EditSettings(secondary), MutableStateFlow(true), actions)

    /**
     * The receiver stays null unless a kind needs a third value, such as a CheckoutState, an
     * action or a coroutine scope.
     */
    private suspend fun run(variant: Int, first: Any?, second: Any?, receiver: Any? = null) =
        MultiStepSuspendLambda(variant, first, second).invoke(receiver)

    @Test
    fun savedMethodRemovalAndUpdateEndIdleWithTheirMessage() = runBlocking {
        // Kind 3 removes the edited method: options are read before and after the removal, and the
        // state settles back to a single Idle.
        val removed = Actions(null, Result.success(null))
        val holder = holder(removed)
        run(3, null, holder)
        assertEquals(listOf("options", "remove pm_1", "options"), removed.calls)
        assertEquals(listOf(PaymentsInternal.Idle), holder.state.replayCache)

        val failedRemoval = holder(Actions(null, Result.success(null), IOException("Card is in use")))
        run(3, null, failedRemoval)
        assertEquals(listOf("Card is in use"), failedRemoval.result.replayCache)

        // Kind 4 picks its message from which update failed. Both failing gives
        // BOTH_FAILED_MESSAGE, and a successful primary with a failed secondary gives
        // SECONDARY_FAILED_MESSAGE.
        val bothFail = holder(Actions(Result.failure(IOException()), Result.failure(IOException())))
        run(4, null, bothFail)
        assertEquals(listOf(PaymentStateHolder.BOTH_FAILED_MESSAGE), bothFail.result.replayCache)
        val secondaryFails = holder(Actions(Result.success(1), Result.failure(IOException())))
        run(4, null, secondaryFails)
        assertEquals(listOf(PaymentStateHolder.SECONDARY_FAILED_MESSAGE), secondaryFails.result.replayCache)
        // With the secondary setting off, the flow ends after the primary update, with no
        // secondary call and no onUpdated.
        val skipped = Actions(null, Result.success(null))
        run(4, null, holder(skipped, secondary = false))
        assertEquals(listOf("options", "primary"), skipped.calls)
        // When both updates succeed, the secondary update receives pm_1 and onUpdated closes the
        // sequence.
        val both = Actions(Result.success(1), Result.success(2))
        run(4, null, holder(both))
        assertEquals(listOf("options", "primary", "secondary pm_1", "updated"), both.calls)
    }

    @Test
    fun googlePayLaunchLogsSuccessAndFailure() = runBlocking {
        val log = mutableListOf<String>()
        // On success the log keeps the type and the enabled flag; on failure it keeps the type and
        // the message.
        val analytics = object : CheckoutAnalytics {
            override fun onPaymentSuccess(method: Any, type: String, enabled: Boolean) { log += "success $type $enabled" }
            override fun onPaymentFailure(method: Any, type: String, enabled: Boolean, cause: Throwable, message: String?) {
                log += "failure $type $message"
            }
        }
        // The outcomes are served in order, one per launch: a token, a failure with no message of
        // its own, and a failure that carries Cancelled.
        val outcomes = ArrayDeque(listOf<Any?>(OutcomeSuccess("tok_1"),
            OutcomeFailure(null, ServiceException(ServiceError("Card declined"))), OutcomeFailure("Cancelled", IOException())))
        val vm = CheckoutViewModel({ ReadyScreen }, { app.checkout.WalletLauncher { _, _ -> outcomes.removeFirst() } }, analytics)
        // Kind 19 launches the wallet three times. The second log line shows that when an
        // outcome's own message is null, the message is taken from the ServiceError inside its
        // cause.
        repeat(3) { run(19, vm, true) }
        assertEquals(listOf("success google_pay true", "failure google_pay Card declined", "failure google_pay Cancelled"), log)

        // Kind 18 starts processing only from a ready screen: the ready view model becomes
        // processing and disables its button. One whose screen is Loading stays idle and never
        // asks for its launcher, which would throw.
        run(18, null, vm, CheckoutState(false))
        assertTrue(vm.state.value.isProcessing)
        assertEquals(false, vm.buttonState.value.enabled)
        val idle = CheckoutViewModel({ "Loading" }, { error("not launched") }, analytics)
        run(18, null, idle, CheckoutState(false))
        assertEquals(false, idle.state.value.isProcessing)
    }

    @Test
    fun tokenCacheRefreshesWithinFiveMinutesOfExpiry() = runBlocking {
        // The clock is in milliseconds and the token's 5_000 is its expiry in seconds, which gives
        // a five-minute (300 s) margin. At 4_600_000 ms there are 400 s left, more than the
        // margin, so the token is kept; at 4_800_000 only 200 s remain, so it refreshes.
        var now = 1_000_000L
        var refreshes = 0
        val fresh = AccessToken("at_2", "acct", "bearer", 5_000)
        // The refresher counts its calls; the first two return the same fresh token and every
        // later one fails as offline.
        val store = TokenStore({ now }) {
            refreshes++
            if (refreshes > 2) Result.failure(IOException("offline"))
            else Result.success(TokenResponse("active", WalletDetails("w2", listOf(WalletOption("w1", "visa", "4242"), WalletOption("w2", "amex", "0005"))), fresh))
        }
        // Nothing is cached yet, so this first read is the first refresh.
        assertEquals(fresh, store.token().getOrThrow())
        now = 4_600_000L // 400 s left: kept
        assertEquals(fresh, store.token().getOrThrow())
        now = 4_800_000L // 200 s left: refreshed
        assertEquals(fresh, store.token().getOrThrow())
        assertEquals(2, refreshes)
        // Only 100 s remain here, inside the margin, so a third refresh runs and its failure is
        // returned instead of the cached token.
        now = 4_900_000L // refresh fails
        assertEquals("offline", store.token().exceptionOrNull()?.message)

        val fetcher = TokenFetcher(store) { "fetched" }
        // Kind 28 turns an active response into the default wallet's option, found by its id and
        // shown as brand plus the last four digits. An inactive response falls back to the
        // fetcher's own lambda, and a null response ends as a failure with the same message as the
        // store's offline error.
        assertEquals(OutcomeSuccess(ShownOption("w2", "amex •••• 0005")), run(28, TokenResponse("active", WalletDetails("w2", listOf(WalletOption("w2", "amex", "0005"))), fresh), fetcher))
        assertEquals("fetched", run(28, TokenResponse("inactive", WalletDetails(null, emptyList()), fresh), fetcher))
        assertEquals(OutcomeFailure(null, IOException("offline")).message, (run(28, null, fetcher) as OutcomeFailure).message)

        // The wrapping form passes success data through, keeps a NetworkFailure's message and
        // cause, and turns a thrown exception into a failure with no message.
        assertEquals(OutcomeSuccess("data"), MultiStepSuspendLambda(suspend { NetworkSuccess("data") }).invoke(null))
        val failure = IOException("500")
        assertEquals(OutcomeFailure("Server error", failure), MultiStepSuspendLambda(suspend { NetworkFailure("Server error", failure) }).invoke(null))
        assertEquals(OutcomeFailure(null, failure), MultiStepSuspendLambda(suspend { throw failure }).invoke(null))
    }

    @Test
    fun collectorsAndHandlersRunToTheirResults() = runBlocking {
        val seen = mutableListOf<Any?>()
        // Kind 5 collects the flow into the lambda and drops consecutive repeats, so 1, 1, 2, 2, 1
        // arrives as 1, 2, 1.
        run(5, flowOf(1, 1, 2, 2, 1), { v: Any? -> seen += v })
        assertEquals(listOf(1, 2, 1), seen)

        val picked = mutableListOf<List<*>>()
        val block = CollectPreferencesBlock { picked += it }
        // Kind 0 hands a single Uri to the block as a one-element list.
        run(0, block, android.net.Uri.parse("content://doc/1"))
        // An empty list never reaches the block, while a non-empty one is passed whole; that is
        // why picked holds just two entries.
        MultiStepSuspendLambda(arrayListOf<Any>(), block).invoke(null)
        MultiStepSuspendLambda(arrayListOf("a", "b"), block).invoke(null)
        assertEquals(listOf(listOf(android.net.Uri.parse("content://doc/1")), listOf("a", "b")), picked)

        val results = mutableListOf<Any?>()
        val tracked = mutableListOf<AnalyticsEvent>()
        // A SubmitAction whose input is ok succeeds with 1; any other input gives an Invalid
        // message.
        val processor = ActionProcessor({ tracked += it }) { action -> if (action.input == "ok") SuccessResult(1) else MessageResult("Invalid") }
        for (action in listOf(ShowMessageAction("Hi"), NoAction, SubmitAction("ok"), SubmitAction("bad"))) run(16, null, processor, action)
        // A ShowMessageAction emits its text and NoAction emits nothing, and only one analytics
        // event is tracked across the four actions.
        assertEquals(listOf(MessageResult("Hi"), SuccessResult(1), MessageResult("Invalid")), processor.results.replayCache)
        assertEquals(listOf(AnalyticsEvent(4)), tracked)

        var reported: Pair<List<Any?>, List<Any?>>? = null
        val batch = VisibilityBatch { visible, hidden -> reported = visible to hidden }
        batch.visibility["a"] = true
        batch.visibility["b"] = false
        // Kind 14 runs with the surrounding coroutineScope as its receiver, so whatever it
        // launches there finishes before the assertions. It reports visible and hidden keys
        // separately and marks the batch dispatched.
        coroutineScope { run(14, null, batch, this) }
        assertEquals(listOf("a") to listOf("b"), reported)
        assertTrue(batch.dispatched)

        var dismissed = 0
        var backs = 0
        val keyboard = KeyboardDismisser({ dismissed++ }, mutableStateOf(true))
        val dispatcher = OnBackPressedDispatcher()
        dispatcher.addCallback(object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { backs++ } })
        // Kind 24 always dismisses the keyboard, and it sends a back press only when a dispatcher
        // is given; two runs give 2 dismissals and 1 back.
        run(24, keyboard, dispatcher)
        run(24, keyboard, null)
        assertEquals(2 to 1, dismissed to backs)
    }
}
