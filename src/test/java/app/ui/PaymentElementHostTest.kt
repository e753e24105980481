/*
 * The key lives in a mutableStateOf, so writing it recomposes the element in place rather than
 * replacing the content. byKey is a shared map read directly after each settle. Entries left by
 * other code would therefore show up in the key-set assertions.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.payments.PaymentElementCallbacks
import callbacks.CacheCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

/** PaymentElement keeps its callbacks under its key while composed, moves them with a new key, drops them when gone. */
@RunWith(RobolectricTestRunner::class)
class PaymentElementHostTest {
    @Test
    fun callbacksFollowTheElementsKey() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val callbacks = object : CacheCallback {}
        val key = mutableStateOf("element-1")
        activity.setContent { PaymentElementHost.PaymentElement(key.value, callbacks) }
        Screens.settle()
        // assertSame: the registry must hold the caller's object itself.
        assertSame(callbacks, PaymentElementCallbacks.byKey["element-1"])
        key.value = "element-2"
        Screens.settle()
        // Comparing the whole key set, not just the new key, proves the old entry was removed.
        assertEquals(setOf("element-2"), PaymentElementCallbacks.byKey.keys)
        activity.setContent {}
        Screens.settle()
        assertEquals(emptySet<String>(), PaymentElementCallbacks.byKey.keys)
    }
}
