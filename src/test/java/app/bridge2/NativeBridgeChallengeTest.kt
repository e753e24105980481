/*
 * Checks that the bridge turns a requires-action intent into a launch of the confirmation
 * challenge activity through a host container. A fake host records each launch as a (target,
 * extras, requestCode) triple. The first intent carries an hcaptcha action and a usage set, so its
 * launch should carry request code 50000 and serialized args that hold that vendor and usage. The
 * second intent carries a plain string as its action, and its launch should carry args with no
 * vendor name.
 */
package app.bridge2

import Ba.w2_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeBridgeChallengeTest {
    @Test
    fun challengeLaunchCarriesTheArgsAndTheVendor() {
        // Launches in call order; index 0 is the hcaptcha intent and index 1 the other one.
        val started = ArrayList<Triple<Class<*>, android.os.Bundle, Int>>()
        val host = object : app.payments.ui.HostContainer {
            override fun a(target: Class<*>, extras: android.os.Bundle, requestCode: Int) { started.add(Triple(target, extras, requestCode)) }
        }
        // The fourth constructor argument holds the action data whose vendor name the launch args
        // are expected to copy.
        val challenged = w2_2("pi_1", w2_2.Status.RequiresAction, null, Ba.T4_2(Ba.T4_2.Data("hcaptcha")), null)
        NativeBridge(host).a(l8.p("pk_test", setOf("usage"), challenged))
        // The next action here is a bare string rather than the vendor-bearing type, so the args
        // built for it get a null vendor name.
        NativeBridge(host).a(l8.p("pk_test", emptySet(), w2_2("pi_2", w2_2.Status.RequiresAction, null, "other action", null)))
        val (target, extras, code) = started[0]
        assertEquals(com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity::class.java, target)
        assertEquals(50000, code)
        @Suppress("DEPRECATION")
        val args = extras.getSerializable("intent_confirmation_challenge_args") as l8.u_2
        assertEquals("hcaptcha", args.captchaVendorName)
        assertEquals(listOf("usage"), args.productUsage)
        @Suppress("DEPRECATION")
        assertEquals(null, (started[1].second.getSerializable("intent_confirmation_challenge_args") as l8.u_2).captchaVendorName)
    }
}
