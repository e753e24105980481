/*
 * Exercises PaymentModule. getErrorMessage2 picks a user-facing message from a numeric code, the
 * request's status and its last error. build assembles a component of providers, some returning a
 * cached object and some handing out new parts. The remaining calls reach the platform's
 * connectivity and package services. Each test instance builds the module with the Robolectric
 * application context and false.
 */
package payments.di

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.stripe.android.model.StripeIntent.Status
import model.CardActionData
import model.ConfigurationKey
import model.ErrorSource
import model.IntentError
import model.MetadataTag
import model.PaymentRequest
import model.RawRequest
import model.SetupRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentModuleTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val module = PaymentModule(context, false)
    private val card = MetadataTag(ConfigurationKey.Card)
    /**
     * Shared text for every authentication-failure case below.
     */
    private val authFailure = "Your payment method could not be authenticated. Choose another payment method and try again."

    @Test
    fun errorMessageFollowsCodeStatusAndLastError() {
        val declined = IntentError("card_declined", "Declined", ErrorSource("card_error"), null)
        val payment = PaymentRequest(Status.RequiresPaymentMethod, declined, card, true)
        // Code 4 yields the timeout text even though this request carries a declined card error.
        assertEquals("Authenticating your payment method took too long. Try again.", module.getErrorMessage2(4, payment, "req_1"))
        // Under code 1, card_declined maps to fixed text instead of the error's own "Declined"
        // message.
        assertEquals("The card was declined.", module.getErrorMessage2(1, payment, "req_1"))
        // A test-mode error with an unmapped code shows its own message.
        val own = IntentError("other", "Bank said no", ErrorSource("api_error"), null)
        assertEquals("Bank said no", module.getErrorMessage2(1, PaymentRequest(Status.RequiresPaymentMethod, own, card, false), null))
        // A payment that still requires action but has no error and no action data gives the
        // authentication message.
        assertEquals(authFailure, module.getErrorMessage2(1, PaymentRequest(Status.RequiresAction, null, card, true), null))
        val setupAuth = IntentError("setup_intent_authentication_failure", null, null, null)
        // For a setup request, the setup_intent_authentication_failure code gives the same text.
        assertEquals(authFailure, module.getErrorMessage2(1, SetupRequest(Status.RequiresPaymentMethod, setupAuth, card, true), null))
        // A setup request with neither an error nor a tag yields null.
        assertNull(module.getErrorMessage2(1, SetupRequest(Status.RequiresPaymentMethod, null, null, true), null))
        // A card waiting on its own action, or an intent past payment, gives no message.
        assertNull(module.getErrorMessage2(1, PaymentRequest(Status.RequiresAction, declined, card, true, CardActionData()), null))
        assertNull(module.getErrorMessage2(1, PaymentRequest(Status.Type05, declined, card, true), null))
        try {
            // An anonymous Request subclass matches none of the handled types, so the when over
            // request types throws NoWhenBranchMatchedException.
            module.getErrorMessage2(1, object : model.Request() {
                override val status = Status.RequiresAction
            }, null)
            fail("an unknown intent type must throw")
        } catch (expected: NoWhenBranchMatchedException) {
        }
        // A RawRequest gives null rather than throwing, so it is one of the handled types.
        assertNull(module.getErrorMessage2(1, RawRequest("raw"), null))
    }

    @Test
    fun buildAssemblesTheRuntimeGraphAndNeedsAContext() {
        try {
            // A module built with no arguments has no Context, and build fails with the message
            // asserted below.
            PaymentModule().build()
            fail("build without a context must throw")
        } catch (expected: IllegalStateException) {
            assertEquals("android.content.Context must be set", expected.message)
        }
        val component = module.build()
        assertSame(context, component.contextFactory.get())
        // The delegate provider hands out the package name of the module's context.
        assertEquals(context.packageName, component.delegateProvider.get())
        // Two calls to get return the same object, so the merged provider caches its value.
        assertSame(component.mergedProvider.get(), component.mergedProvider.get())
        val root = component.rootProvider.get() as RuntimePart
        assertSame(root, component.rootProvider.get())
        assertEquals(9, root.kind)
        // The root's three factories each hand out a new part over their providers, the shared use case among them.
        val scheduler = root.parts[0] as RuntimePart
        // The root holds three parts from its factories: the first two share one kind and the
        // third has another.
        assertEquals(listOf(3, 3, 14), root.parts.map { (it as RuntimePart).kind })
        assertEquals(5, scheduler.parts.size)
        // The scheduler's first part is the component's singleton itself, not another instance.
        assertSame(component.singletonProvider.get(), scheduler.parts[0])
        val useCase = scheduler.parts[2] as RuntimePart
        assertEquals(15, useCase.kind)
        assertSame(context, useCase.parts[0])
        // The use case inside the third root part is a different instance from the scheduler's.
        assertNotSame(useCase, (root.parts[2] as RuntimePart).parts[2])
    }

    @Test
    fun getHandsOutTheConnectivityManagerAndPackageCallsReachThePackageManager() {
        // get hands out the system ConnectivityManager.
        assertTrue(module.get() is ConnectivityManager)
        // Flags 0 with the app's own package name find its package info through Robolectric's
        // package manager.
        assertEquals(context.packageName, module.getPackageInfo2(0, context.packageName).packageName)
        assertEquals(false, module.isCallerInstantApp2())
        try {
            // An unknown package name raises the platform's NameNotFoundException without wrapping
            // it.
            module.getApplicationInfo2(0, "no.such.package")
            fail("an unknown package must throw")
        } catch (expected: android.content.pm.PackageManager.NameNotFoundException) {
        }
    }
}
