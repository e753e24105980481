/*
 * Runs small billing callables outside any composition: ToggleCallback objects chosen by an
 * integer kind against one BillingViewModel, VisibilityCoroutine blocks driven directly through
 * startCoroutine, and a string resource plus a singleton's text. The only state the tests touch is
 * Compose snapshot state, and the @After hook drains the apply step that writing it queues. The
 * run helper relies on each block finishing without suspending: otherwise result stays null and
 * the !! throws in place of the block's own outcome.
 */
package app.billing

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import start.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import selection.SelectionOption

/** The toggle callbacks, the visibility coroutine and the billing texts. */
@RunWith(RobolectricTestRunner::class)
class BillingCallbacksTest {
    /** State written outside a composition schedules Compose's apply step on the main looper: run it before the looper is reset. */
    @After
    fun runScheduledApply() = Screens.settle()


    @Test
    fun toggleCallbackComparesUpdatesTheSelectionAndSendsToggleChanged() {
        // All the callbacks in this test share this view model, so kind 3 setting checked changes
        // what kind 0 returns afterwards.
        val viewModel = BillingViewModel()
        // On a fresh view model kind 0 returns true for true and false for false.
        assertEquals(true, ToggleCallback(viewModel, 0).invoke(true))
        assertEquals(false, ToggleCallback(viewModel, 0).invoke(false))
        ToggleCallback(viewModel, 1).invoke(SelectionOption("card"))
        assertEquals(SelectionOption("card"), viewModel.selections.value.value)
        // Kinds 1 and 2 write the same selection state, so this option replaces the one kind 1
        // stored.
        ToggleCallback(viewModel, 2).invoke(SelectionOption("bank"))
        assertEquals(SelectionOption("bank"), viewModel.selections.value.value)
        ToggleCallback(viewModel, 3).invoke(true)
        assertTrue(viewModel.checked)
        // Once kind 3 has set checked, the same true input makes kind 0 return false.
        assertEquals(false, ToggleCallback(viewModel, 0).invoke(true))
        // Kind 1 casts its argument to SelectionOption, so a plain String fails with
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { ToggleCallback(viewModel, 1).invoke("card") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(coroutine: VisibilityCoroutine) {
        // Never suspends: run it without an event loop on the main thread.
        var result: Result<Any?>? = null
        (coroutine as suspend CoroutineScope.() -> Any?).startCoroutine(CoroutineScope(EmptyCoroutineContext),
            Continuation(EmptyCoroutineContext) { result = it })
        // getOrThrow rethrows whatever the block threw, which is how assertThrows below sees the
        // NullPointerException.
        result!!.getOrThrow()
    }

    @Test
    fun visibilityCoroutineRunsTheStatesCallbackOrSetsItTrue() {
        var runs = 0
        val callback = mutableStateOf<Any?>({ runs++ })
        // Kind 0 invokes the callback held in the state on every run: two runs give two
        // increments.
        run(VisibilityCoroutine(callback, null, 0))
        run(VisibilityCoroutine(callback, null, 0))
        assertEquals(2, runs)

        val visible = mutableStateOf<Any?>(false)
        // Kind 1 stores true in the state whatever it held before.
        run(VisibilityCoroutine(visible, null, 1))
        assertEquals(true, visible.value)

        // Kind 0 needs a callback in the state.
        assertThrows(NullPointerException::class.java) { run(VisibilityCoroutine(mutableStateOf<Any?>(null), null, 0)) }
    }

    @Test
    fun labelReadsItsStringAndShopPayTagNamesItself() {
        // Resolved through Robolectric's application, so this reads the default-locale string.
        assertEquals("The card has expired.", RuntimeEnvironment.getApplication().getString(StringResources.label.resId))
        assertEquals("ShopPay", ShopPayTag.INSTANCE.toString())
    }
}
