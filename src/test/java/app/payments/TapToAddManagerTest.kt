/*
 * Tests TapToAddManager against the real Terminal singleton under Robolectric. Without location
 * permission, execute throws a SecurityException, reports one location-permission error event with
 * the exception class as error_type, and logs a connection error line. Once permission is granted,
 * execute starts a tap-to-pay discovery whose simulated flag follows whether the app is
 * debuggable. Cancelling the calling job ends that discovery without another report.
 */
package app.payments

import android.Manifest
import android.content.Context
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import holders.ComposeStateHolder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reporting.ErrorEvent

@RunWith(RobolectricTestRunner::class)
class TapToAddManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val reports = mutableListOf<Pair<ErrorEvent, Map<String, String>>>()
    private val logs = mutableListOf<String>()

    /**
     * Dispatchers.Unconfined runs the manager's work on the caller's thread. The two lambdas
     * append to reports and logs, which the test reads after each call.
     */
    private fun manager() = TapToAddManager(
        app, Dispatchers.Unconfined, Provider { f8.PaymentConfiguration("pk_test_123", null) },
        { event, params -> reports += event to params }, TerminalManager(), { logs += it },
        ComposeStateHolder(app as Context, Provider { f8.PaymentConfiguration("pk_test_123", null) }),
    )

    @After
    fun clearTerminal() {
        // The Terminal singleton outlives a test: leave it uninitialized as other tests expect.
        Terminal::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun discoveryFailsWithoutLocationPermissionAndIsCancelledWithItsCaller() = runBlocking {
        // A terminal set up before is reused.
        Terminal.init(app, ConnectionTokenProviderImpl(), object : TerminalListener {}, null)
        val manager = manager()
        assertFalse(manager.isSupported())

        // runCatching keeps the thrown exception, so its type can be checked beside what was
        // reported and logged.
        val failure = runCatching { manager.execute() }.exceptionOrNull()
        assertTrue(failure is SecurityException)
        assertEquals(ErrorEvent.TAP_TO_ADD_LOCATION_PERMISSIONS_FAILURE, reports.single().first)
        assertEquals("java.lang.SecurityException", reports.single().second["error_type"])
        assertTrue(logs.single().startsWith("TapToAddConnectionError: java.lang.SecurityException"))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val terminal = Terminal.getInstance()
        // UNDISPATCHED runs execute at once up to its first suspension, so the discovery is
        // already active when the next line reads it.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { manager.execute() }
        val started = terminal.activeDiscoveries.single() as DiscoveryConfiguration.TapToPayDiscoveryConfiguration
        // Test mode key: simulated exactly when the app is debuggable.
        assertEquals(app.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0, started.isSimulated)
        assertTrue(job.isActive)
        job.cancel()
        // yield lets the cancelled job finish its cleanup before activeDiscoveries is read.
        yield()
        assertTrue(terminal.activeDiscoveries.isEmpty())
        // Still a single report: cancelling the discovery adds no error event.
        assertEquals(1, reports.size)
    }
}
