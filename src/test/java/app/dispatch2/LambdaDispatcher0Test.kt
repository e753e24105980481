/*
 * Checks LambdaDispatcher0 kinds that act on activities and view models. Kinds 8, 21 and 22 finish
 * activities, with or without a form result. Kinds 1 and 2 present or complete a bank-account flow
 * through a launcher that records each call. Kind 25 opens the address editor. Every dispatcher is
 * built through ref, so across these tests only the receiver and the kind differ.
 */
package app.dispatch2

import androidx.lifecycle.SavedStateHandle
import app.address.AddressFormState
import app.address.AddressNavigator
import app.address.AddressViewModel
import app.address.EditAddress
import app.bankaccount.InstantDebitsConfig
import app.core.Computed
import app.formresult.CancelledResult
import app.formresult.CompletedResult
import app.launcher.Amount
import app.launcher.BankAccountArgs
import app.launcher.BankAccountLauncher
import app.launcher.BankAccountState
import app.launcher.BankAccountViewModel
import app.launcher.FormArgs
import app.launcher.LaunchStarted
import app.launcher.PaymentConfiguration
import app.selection.FormSelection
import com.stripe.android.paymentelement.embedded.form.FormActivity
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LambdaDispatcher0Test {
    /**
     * The receiver's own class is passed as the owner, and the name "f" and signature "f()V" are
     * the same for every kind.
     */
    private fun ref(receiver: Any, kind: Int) = LambdaDispatcher0(0, receiver, receiver.javaClass, "f", "f()V", 0, kind)

    @Test
    fun sepaMandateFinishAndFormResultThenFinish() {
        val sepa = Robolectric.buildActivity(SepaMandateActivity::class.java).setup().get()
        // Kind 8 only has to finish the activity.
        ref(sepa, 8).invoke()
        assertTrue(sepa.isFinishing)

        val form = Robolectric.buildActivity(FormActivity::class.java).setup().get()
        // Kind 21 is expected to put the selection held in this state flow, "card", into a
        // completed result.
        form.p = FormActivity.FormState(MutableStateFlow(FormSelection("card")))
        ref(form, 21).invoke()
        assertEquals(CompletedResult(FormSelection("card"), null, true), form.result)
        assertTrue(form.isFinishing)
        // Without a form state the cancelled result carries no selection.
        val cancelled = Robolectric.buildActivity(FormActivity::class.java).setup().get()
        ref(cancelled, 22).invoke()
        assertEquals(CancelledResult(null), cancelled.result)
        assertTrue(cancelled.isFinishing)
    }

    @Test
    fun bankAccountFlowIsPresentedOncePerSavedState() {
        val calls = mutableListOf<List<Any?>>()
        // The launcher records each present call as a list that starts with its mode name and
        // keeps only the arguments the assertions read.
        val launcher = object : BankAccountLauncher {
            override fun presentForPayment(publishableKey: String, accountId: String?, clientSecret: String, configuration: Any) {
                calls += listOf("payment", publishableKey, clientSecret, configuration)
            }
            override fun presentForSetup(publishableKey: String, accountId: String?, clientSecret: String, configuration: Any) {
                calls += listOf("setup", clientSecret)
            }
            override fun presentForDeferredPayment(publishableKey: String, accountId: String?, configuration: Any, elementsSessionId: String, customerId: String?, amount: Int?, currency: String?) {
                calls += listOf("deferredPayment", configuration, elementsSessionId, customerId, amount, currency)
            }
            override fun presentForDeferredSetup(publishableKey: String, accountId: String?, configuration: Any, elementsSessionId: String, customerId: String?) {
                calls += listOf("deferredSetup", elementsSessionId)
            }
        }
        // config builds a new PaymentConfiguration each time it is called.
        val config = { PaymentConfiguration("pk_test", "acct_1") }
        val saved = SavedStateHandle()
        val payment = BankAccountViewModel(
            BankAccountArgs("pi_secret", true, false, null, null, FormArgs(null)),
            saved, { config() }, launcher, Computed { "jenny@example.com" }, "sess_1",
        )
        ref(payment, 1).invoke()
        // The second invoke shares the same SavedStateHandle and must present nothing: calls keeps
        // one entry and events holds a single LaunchStarted.
        ref(payment, 1).invoke()
        // The first view model is expected to pass a UsBankAccountConfig built from its last
        // constructor argument "sess_1".
        assertEquals(listOf<List<Any?>>(listOf("payment", "pk_test", "pi_secret", app.launcher.UsBankAccountConfig("sess_1"))), calls)
        assertEquals(listOf<Any>(LaunchStarted), payment.events.events)
        // After launching, the state is expected to be BankAccountState(true, null, null).
        assertEquals(BankAccountState(true, null, null), payment.state.value)

        // A deferred instant-debits payment on a fresh saved state passes the amount and currency.
        val deferred = BankAccountViewModel(
            BankAccountArgs(null, true, true, "es_1", "cus_1", FormArgs(Amount(1099, "usd"))),
            SavedStateHandle(), { config() }, launcher, Computed { "jenny@example.com" }, "sess_2",
        )
        // These args have no client secret but do have an elements session and a customer, and
        // they lead kind 1 to the deferred payment call. That call carries an InstantDebitsConfig
        // built from the computed email and "sess_2", and the amount 1099 and currency "usd" taken
        // from the FormArgs.
        ref(deferred, 1).invoke()
        assertEquals(listOf("deferredPayment", InstantDebitsConfig("jenny@example.com", "sess_2"), "es_1", "cus_1", 1099, "usd"), calls[1])

        // Once the flow has a result, nothing is presented even on a fresh saved state.
        val done = BankAccountViewModel(
            BankAccountArgs("pi_secret", false, false, null, null, FormArgs(null)),
            SavedStateHandle(), { config() }, launcher, Computed { "" }, null,
        )
        // Kind 2 runs first and leaves a result in the state. That result is what keeps the
        // following kind 1 call from presenting.
        ref(done, 2).invoke()
        ref(done, 1).invoke()
        // Still two calls: only the first payment and the deferred payment ever presented.
        assertEquals(2, calls.size)
        assertEquals(true, done.state.value.result)
    }

    @Test
    fun addressEditOpensOnlyWithNoneSaved() {
        val opened = mutableListOf<Any>()
        // Each destination the view model opens is appended to opened.
        val navigator = AddressNavigator { opened += it }
        val addresses = mutableListOf<String>()
        val model = AddressViewModel(AddressFormState(Computed { addresses.toList() }), { navigator })
        // Computed copies the address list on each read, so the address added next is seen by the
        // second call. Only the first call, made with no saved address, opens EditAddress(false).
        ref(model, 25).invoke()
        addresses += "1 Main St"
        ref(model, 25).invoke()
        assertEquals(listOf<Any>(EditAddress(false)), opened)
    }
}
