/*
 * Checks SwitchedLambda, whose invoke returns a different value for each integer kind given with
 * its target. Kind 0 maps billing details to analytics keys, 7 reads a stored key, 9 builds
 * request headers, 10 returns one reused object, 15 returns a JSON string, 22 formats a route, 27
 * tests payment entries and 24 builds a JavaScriptModuleObject. invoke returns Any?, so each
 * result is cast before it is compared.
 */
package app.dispatch3

import android.content.Context
import android.content.ContextWrapper
import app.diagnostics.DebugInfoCollector
import app.dispatch7.PaymentStateHolder
import app.navigation.NavArgsHolder
import app.pincode.AnalyticsParams
import app.repository2.ClosedState
import app.repository2.CompletedState
import app.repository2.PendingState
import app.status.RequiresActionStatus
import checkout.BillingInfo
import checkout.PostalAddress
import expo.modules.kotlin.jni.JavaScriptModuleObject
import integrity.ActivityHolder
import integrity.IntegrityHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwitchedLambdaTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // The kind-7 test fills this field and asserts on it afterwards, so it is reset here along
        // with the other static field.
        f8.PaymentConfiguration.e = null
        s5.b_2.a = null
    }

    @Test
    fun billingDetailsBecomeAnOrderedAnalyticsMap() {
        val details = BillingInfo("Ann", null, "555", PostalAddress("1 Main St", null, "Springfield", null, "12345", "US"))
        // Three of the nine leaf values are null and add no key. The six others give exactly six
        // keys, and the list comparison also fixes their order, from Name through Country.
        val map = SwitchedLambda(CheckoutState(CheckoutState.Config(true), details), 0).invoke() as Map<*, *>
        assertEquals(
            listOf(AnalyticsParams.Name, AnalyticsParams.Phone, AnalyticsParams.Line1, AnalyticsParams.City, AnalyticsParams.PostalCode, AnalyticsParams.Country),
            map.keys.toList(),
        )
        assertEquals("Springfield", map[AnalyticsParams.City])
        // With the config flag false, the same details give an empty map rather than null.
        assertEquals(emptyMap<Any, Any>(), SwitchedLambda(CheckoutState(CheckoutState.Config(false), details), 0).invoke())
    }

    @Test
    fun paymentConfigurationComesFromPreferences() {
        val lambda = SwitchedLambda(Cc.o0(context), 7)
        // The same lambda instance is invoked twice: it throws while the preference is absent and
        // returns the stored key after the commit, so the value is read at invoke time.
        assertThrows(IllegalStateException::class.java) { lambda.invoke() }
        f8.PaymentConfigurationPrefs(context).a.edit().putString("key_publishable_key", "pk_test_1").commit()
        assertEquals("pk_test_1", lambda.invoke())
        assertEquals("pk_test_1", f8.PaymentConfiguration.e?.publishableKey)
    }

    @Test
    fun headersCarryTheReferer() {
        val headers = SwitchedLambda(Cc.H0_2(Cc.H0_2.Page("https://shop.example/pay")), 9).invoke() as Map<*, *>
        // The page URL becomes Referer and Accept is application/json; a null URL leaves no
        // Referer value.
        assertEquals("https://shop.example/pay", headers["Referer"])
        assertEquals("application/json", headers["Accept"])
        assertEquals(null, (SwitchedLambda(Cc.H0_2(Cc.H0_2.Page(null)), 9).invoke() as Map<*, *>)["Referer"])
    }

    @Test
    fun integrityManagerIsMadeOnce() {
        val holder = ActivityHolder(IntegrityHost(context), s5.c_2(), 1L)
        val first = SwitchedLambda(holder, 10).invoke()
        // Two lambdas built over the same holder return the identical object, and its class
        // matches the s5.c_2 given to the holder.
        assertSame(first, SwitchedLambda(holder, 10).invoke())
        assertEquals(s5.c_2::class.java, first!!::class.java)
    }

    @Test
    fun debugInfoListsThePackageFileOrIsEmpty() {
        val json = SwitchedLambda(DebugInfoCollector(context), 15).invoke() as String
        assertEquals(true, json.startsWith("[\"app.android\",") && "\"AndroidManifest.xml\"" in json)
        val missing = object : ContextWrapper(context) {
            // A code path that does not exist makes kind 15 return the empty array [] instead of
            // throwing.
            override fun getPackageCodePath() = "/nonexistent/base.apk"
        }
        assertEquals("[]", SwitchedLambda(DebugInfoCollector(missing), 15).invoke())
    }

    @Test
    fun routeNamesItsArgumentPlaceholders() {
        val holder = NavArgsHolder("account", listOf(NavArgsHolder.Argument("id"), NavArgsHolder.Argument("tab")))
        // Each argument adds name={name}, the first after ? and the rest after &. With no
        // arguments the base route comes back with no ?.
        assertEquals("account?id={id}&tab={tab}", SwitchedLambda(holder, 22).invoke())
        assertEquals("home", SwitchedLambda(NavArgsHolder("home", emptyList()), 22).invoke())
    }

    @Test
    fun requiresActionOnlyWhenEveryEntryWaits() {
        val waiting = PaymentStateHolder.Entry(PendingState(RequiresActionStatus)) { true }
        val invalid = PaymentStateHolder.Entry(ClosedState) { false }
        val done = PaymentStateHolder.Entry(CompletedState) { true }
        // The three cases pin the rule. An empty list is false, and the entry whose predicate is
        // false does not stop the waiting one from giving true. A completed entry whose predicate
        // is true makes the result false.
        assertEquals(false, SwitchedLambda(PaymentStateHolder(emptyList()), 27).invoke())
        assertEquals(true, SwitchedLambda(PaymentStateHolder(listOf(waiting, invalid)), 27).invoke())
        assertEquals(false, SwitchedLambda(PaymentStateHolder(listOf(waiting, done)), 27).invoke())
    }

    @Test
    fun expoModuleBuildsItsJsObject() {
        val module = Ke.i_2("ExpoVideo", Ke.i_2.Emitter(null, Ke.i_2.Runtime()))
        // The module's name is both the object's name and its only member, and building the object
        // leaves module.d true.
        val jsObject = SwitchedLambda(module, 24).invoke() as JavaScriptModuleObject
        assertEquals("ExpoVideo", jsObject.name)
        assertEquals(listOf("ExpoVideo"), jsObject.members)
        assertEquals(true, module.d)
    }
}
