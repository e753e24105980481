/*
 * Builds NetworkingLinkLoginWarmupViewModel with no-op collaborators and a given payload fetch,
 * then checks the initial load and the error reports. The ErrorReporter writes each report as
 * message, error message, pane value and display flag into reported. The main looper is idled
 * after construction and after state changes so the view model's posted work has run before
 * anything is asserted.
 */
package presentation.state

import analytics.FinancialConnectionsAnalyticsTracker
import domain.DisableNetworking
import domain.ErrorReporter
import domain.GetOrFetchSync
import domain.LookupAccount
import domain.SyncResponse
import java.io.IOException
import navigation.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import session.CompletePaymentSession
import viewmodel.Async

@RunWith(RobolectricTestRunner::class)
class WarmupViewModelTest {
    /**
     * One list collects reports from every view model built in a test.
     */
    private val reported = mutableListOf<String>()

    /**
     * The looper is idled right after construction so the initial payload load has finished before
     * the caller looks at the state.
     */
    private fun viewModel(sync: GetOrFetchSync) = NetworkingLinkLoginWarmupViewModel(
        NetworkingLinkLoginWarmupState(), { }, object : FinancialConnectionsAnalyticsTracker {},
        ErrorReporter { message, error, pane, display -> reported += "$message: ${error.message} on ${pane.value} ($display)" },
        sync, object : DisableNetworking {}, object : NavigationManager {}, object : LookupAccount {}, null,
        object : CompletePaymentSession {},
    ).also { ShadowLooper.idleMainLooper() }

    @Test
    fun initialLoadFillsThePayloadAndEachFailedFieldIsReported() {
        // A successful fetch fills the payload with the shop name and email and reports nothing.
        val loaded = viewModel { SyncResponse("Shop", "jane@example.com") }
        assertEquals(Async.Success(NetworkingLinkLoginWarmupState.Payload("Shop", "jane@example.com")), loaded.stateFlow.value.payload)
        assertEquals(emptyList<String>(), reported)

        // A throwing fetch leaves the payload as Fail and produces the first report.
        val failing = viewModel { throw IOException("offline") }
        assertEquals(Async.Fail::class, failing.stateFlow.value.payload::class)
        // Setting an async field to Fail produces one report. For continue, only the final failure
        // is reported and not the Loading step before it.
        failing.setState { copy(disableNetworkingAsync = Async.Fail(IllegalStateException("denied"))) }
        ShadowLooper.idleMainLooper()
        failing.setState { copy(continueAsync = Async.Loading) }
        failing.setState { copy(continueAsync = Async.Fail(IOException("timeout"))) }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(
            "Error fetching payload: offline on networking_link_login_warmup (true)",
            "Error disabling networking: denied on networking_link_login_warmup (true)",
            "Error continuing to the sign-in: timeout on networking_link_login_warmup (true)",
        ), reported)
    }
}
