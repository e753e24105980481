/*
 * Tests ScreenLambda, whose behaviour is chosen by the integer paired with the object it wraps.
 * The small View subclasses give the view-factory case four constructor shapes: context plus host,
 * context only, one that throws, and one without a context parameter. The other tests cover
 * tagged-item matching against a repository flag, a length rule, a phone controller, and the
 * navigators an address activity sets up.
 */
package app.ui.compose2

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.activity.compose.setContent
import org.robolectric.RuntimeEnvironment
import app.repository2.ItemTag
import app.repository2.PaymentMethodRepository
import app.repository2.TaggedItem
import appcontext.AppContext
import com.google.android.gms.internal.auth.o
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import elements.FieldKey
import elements.Formatter
import elements.LengthRule
import elements.PhoneFieldController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import phone.PhoneEntry
import start.Screens
import viewdefs.ViewFactory

/**
 * The host field lets the test confirm that the two-argument constructor received the same
 * AppContext it was given.
 */
class TwoArgView(context: Context, @JvmField val host: AppContext) : View(context)
class OneArgView(context: Context) : TextView(context)
/**
 * Throws during construction so the factory's fallback path is taken.
 */
class FailingView(context: Context) : View(context) { init { throw IllegalArgumentException("no theme") } }
/**
 * Has no constructor taking a context, which the factory is expected to reject with an
 * IllegalStateException.
 */
class NoContextView : View(null)

@RunWith(RobolectricTestRunner::class)
class ScreenLambdaTest {
    /**
     * A minimal TaggedItem whose tag may be null, used to see which items count as tagged.
     */
    private class Tagged(override val tag: ItemTag?) : TaggedItem { override fun key() = "card" }

    @Test
    fun taggedItemsMatchOnlyWhenTheProviderEnablesThem() {
        var enabled = false
        // The provider reads the local variable on every call, so flipping enabled later changes
        // the result without rebuilding the repository.
        val repository = PaymentMethodRepository({}).apply { config.state.enabledProvider = { enabled } }
        val items = listOf("not tagged", Tagged(null), Tagged(ItemTag("saved")))
        // With the first argument true, the result is true even for an empty list.
        assertEquals(true, ScreenLambda(repository, 1).invoke(true, emptyList<Any>()))
        // While the provider is off, a list holding a tagged item still gives false.
        assertEquals(false, ScreenLambda(repository, 1).invoke(false, items))
        enabled = true
        // Once enabled, the Tagged("saved") entry makes the list match, while the plain string and
        // the null-tag item do not.
        assertEquals(true, ScreenLambda(repository, 1).invoke(false, items))
        // An item whose tag is null does not count as tagged.
        assertEquals(false, ScreenLambda(repository, 1).invoke(false, listOf(Tagged(null))))
    }

    @Test
    fun expoViewIsBuiltByItsConstructorOrFallsBack() {
        val context = RuntimeEnvironment.getApplication()
        val host = AppContext()
        // Index 2 builds the view from its class, and the two-argument constructor receives the
        // host itself.
        val two = ScreenLambda(ViewFactory(TwoArgView::class), 2).invoke(context, host)
        assertSame(host, (two as TwoArgView).host)
        assertTrue(ScreenLambda(ViewFactory(OneArgView::class), 2).invoke(context, host) is OneArgView)
        // A throwing constructor yields a plain View rather than the requested subclass.
        val fallback = ScreenLambda(ViewFactory(FailingView::class), 2).invoke(context, host) as View
        assertEquals(View::class.java, fallback.javaClass)
        try {
            // A class with no usable constructor is an error, not a fallback.
            ScreenLambda(ViewFactory(NoContextView::class), 2).invoke(context, host)
            fail()
        } catch (expected: IllegalStateException) {
            assertTrue(expected.message!!.startsWith("Didn't find a correct constructor"))
        }
    }

    @Test
    fun lengthRuleAndPhonePair() {
        // Index 7 returns the input paired with a flag; for "ab" with 3, the flag is whatever
        // LengthRule was built with.
        assertEquals(Pair("ab", false), ScreenLambda(LengthRule(false), 7).invoke("ab", 3))
        assertEquals(Pair("ab", true), ScreenLambda(LengthRule(true), 7).invoke("ab", 3))
        // Empty input with a null second argument gives true even though the rule's flag is false.
        assertEquals(Pair("", true), ScreenLambda(LengthRule(false), 7).invoke("", null))
        val key = FieldKey("phone")
        val controller = PhoneFieldController(key) { "+44 20 7946 0000" }
        val entry = PhoneEntry("020 7946", false)
        // Index 8 is expected to return the entry under the controller's key plus a Paired entry
        // holding the controller's number, marked true.
        assertEquals(
            o.z(Pair(key, entry), Pair(FieldKey.Paired, PhoneEntry("+44 20 7946 0000", true))),
            ScreenLambda(controller, 8).invoke(entry, Formatter { it }),
        )
    }

    @Test
    fun addressActivityContentSetsItsNavigator() {
        // Building and settling the activity is enough to compose its content and attach a
        // navigation controller.
        val activity = Robolectric.buildActivity(AddressElementActivity::class.java).setup().get()
        Screens.settle()
        val navigators = activity.h().d.navController!!.navigatorProvider.navigators
        // Both the composable and the dialog navigators are expected to be registered.
        assertTrue(navigators["composable"] is ComposeNavigator && navigators["dialog"] is DialogNavigator)
        assertNotNull(activity.h().d.onDismiss)
        activity.setContent {}
        Screens.settle()
    }
}
