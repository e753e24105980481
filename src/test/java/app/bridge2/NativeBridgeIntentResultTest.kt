/*
 * Checks how the bridge maps an intent's status to what a pending payment step's promise resolves
 * with. A succeeded intent resolves with a paymentIntent map. Every other status checked here
 * resolves with an error map whose code is Failed or Canceled. A null status gives an "unhandled
 * error" message. The same bridge class is also built around an address configuration and around a
 * refreshing store, to check the address field order and that a refresh runs its load once.
 */
package app.bridge2

import Ba.w2_2
import app.delegates.PendingPaymentStep
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReadableMap
import com.stripe.android.model.StripeIntent
import media.bridge.NativeMapShadows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    instrumentedPackages = ["com.facebook.react.bridge", "com.facebook.jni"],
    shadows = [NativeMapShadows.ShadowHybridData::class, NativeMapShadows.ShadowJniLoader::class,
        NativeMapShadows.ShadowReadableNativeMap::class, NativeMapShadows.ShadowWritableNativeMap::class],
)
class NativeBridgeIntentResultTest {

    /** Runs f on a launcher whose promise keeps what it resolves. */
    private fun resolve(intent: w2_2): ReadableMap {
        var resolved: Any? = null
        val launcher = PendingPaymentStep()
        // The resolve callback gets the promise's argument array and keeps its first element. The
        // reject callback does nothing, so if the promise were rejected, resolved would stay null
        // and the cast in the return would fail.
        launcher.e_3 = PromiseImpl({ resolved = it[0] }, { })
        NativeBridge(launcher).f(intent)
        return resolved as ReadableMap
    }

    @Test
    fun statusesResolveTheIntentOrAnError() {
        // A succeeded intent gives a paymentIntent map that carries the id and the status name as
        // strings.
        val succeeded = resolve(w2_2("pi_1", w2_2.Status.Succeeded, null, null, null)).getMap("paymentIntent")!!
        assertEquals("pi_1", succeeded.getString("id"))
        assertEquals("Succeeded", succeeded.getString("status"))

        val declined = w2_2.Error("card_declined", "Your card was declined.", "insufficient_funds", "card_error")
        // The intent's error supplies the message and the decline code, and the code reads Failed
        // because the status is RequiresPaymentMethod.
        val failed = resolve(w2_2("pi_2", w2_2.Status.RequiresPaymentMethod, declined, null, null)).getMap("error")!!
        assertEquals("Failed", failed.getString("code"))
        assertEquals("Your card was declined.", failed.getString("message"))
        assertEquals("insufficient_funds", failed.getString("declineCode"))

        // Still requiring an action nobody handles: canceled, with the intent's error when it has one.
        val lastType = StripeIntent.NextActionType.values().last()
        // The intent passes the last NextActionType as its next action, so the status stays
        // RequiresAction.
        assertEquals("Canceled", resolve(w2_2("pi_3", w2_2.Status.RequiresAction, declined, null, lastType)).getMap("error")!!.getString("code"))
        val plain = resolve(w2_2("pi_4", w2_2.Status.RequiresAction, null, null, null)).getMap("error")!!
        assertEquals("The payment has been canceled", plain.getString("message"))

        // With no status at all the message embeds the null status, giving "unhandled error:
        // null".
        assertEquals("unhandled error: null", resolve(w2_2("pi_5", null, null, null, null)).getMap("error")!!.getString("message"))
    }

    @Test
    fun addressValuesKeepTheFieldOrder() {
        val address = qb.a_2("1 Main St", null, "Springfield", "IL", "62701", "US")
        // Each of the six address fields appears as a key in a fixed order, and a missing line2
        // stays as a null value rather than being dropped.
        val values = NativeBridge(qb.t(setOf("US", "CA"), null)).addressValues(address)
        assertEquals(listOf("line1", "line2", "city", "state", "postal_code", "country"), values.keys.toList())
        assertEquals(listOf("1 Main St", null, "Springfield", "IL", "62701", "US"), values.values.toList())
        // Without a configuration the default countries are used.
        assertEquals("62701", NativeBridge(null).addressValues(address)["postal_code"])
    }

    @Test
    fun launchRefreshRunsTheLoadAndStampsTheTime() {
        var loads = 0
        // Dispatchers.Unconfined starts the launched load on the calling thread, so the load has
        // run once by the time launchRefresh returns.
        val store = ig.RefreshingStore(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)) { loads++ }
        val before = System.currentTimeMillis()
        NativeBridge(store).launchRefresh()
        assertEquals(1, loads)
        // The store's q_2 must be no earlier than the clock reading taken before the refresh.
        org.junit.Assert.assertTrue(store.q_2 >= before)
    }
}
