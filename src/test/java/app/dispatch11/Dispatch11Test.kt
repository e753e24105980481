/*
 * Checks several small dispatch classes, each picking its behaviour by an integer kind.
 * SwitchRunnable signals a condition once under a lock. ActionHandler kinds copy UI or screen
 * states with one field changed and pick values from lists. SwitchRunnableTask removes an overlay
 * view or runs a task in place. ProviderFactory kinds supply a size limit, a UTC date formatter,
 * an empty set, a false state or an error. SwitchSupplierTask and DelegatingCallback set a
 * decorator value and match URIs against a key.
 */
package app.dispatch11

import android.net.Uri
import app.dispatch8.Async
import app.dispatch8.Idle
import app.payments2.Key
import connections.ConnectionsUiState
import connections.Phase
import connections.Progress
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.thread
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import media.EventDecorator
import overlay.OverlayManager
import overlay.OverlayView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screen.ScreenState

@RunWith(RobolectricTestRunner::class)
class Dispatch11Test {
    @Test
    fun runnableSignalsOnceUnderTheLock() {
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        val signalled = Ref.BooleanRef()
        var woke = false
        // The test holds the lock while it starts the waiter thread, so the signal cannot arrive
        // before await begins. await releases the lock so the thread can take it.
        lock.withLock {
            val waiter = thread { SwitchRunnable(lock, signalled, condition, 2).run() }
            woke = condition.await(5, TimeUnit.SECONDS)
            waiter.join()
        }
        // The await must have returned from the signal rather than from the timeout, and the flag
        // must be set.
        assertTrue(woke && signalled.element)
        // A second run finds the flag set and leaves the condition alone.
        SwitchRunnable(lock, signalled, condition, 2).run()
        assertTrue(signalled.element)
    }

    @Test
    fun reducersCopyStatesAndPickFromLists() {
        val ui = ConnectionsUiState("consent", null, "Connected", null, true)
        // Kinds 18, 19, 23 and 21 each change one field: they clear the message, set an
        // authenticating or cancelling progress, or reset the operation to idle.
        assertEquals(ui.copy(message = null), ActionHandler(18).invoke(ui))
        assertEquals(ui.copy(operation = Async(Progress(Phase.AUTHENTICATING))), ActionHandler(19).invoke(ui))
        assertEquals(ui.copy(operation = Async(Progress(Phase.CANCELLING))), ActionHandler(23).invoke(ui))
        assertEquals(ui.copy(operation = Idle.instance), ActionHandler(21).invoke(ui))
        val screen = ScreenState("loading", IllegalStateException("offline"), "Banks", listOf("Chase"))
        // Kind 14 clears the screen error and kind 15 resets its status to idle; the other fields
        // are copied unchanged.
        assertEquals(screen.copy(error = null), ActionHandler(14).invoke(screen))
        assertEquals(screen.copy(status = Idle.instance), ActionHandler(15).invoke(screen))
        // Kind 25 returns the last element of the list.
        assertEquals("c", ActionHandler(25).invoke(listOf("a", "b", "c")))
        // Lists of fewer than two items give null; longer ones their first two.
        assertNull(ActionHandler(26).invoke(listOf("a")))
        assertEquals(listOf("a", "b"), ActionHandler(26).invoke(listOf("a", "b", "c")))
        // For null input, kind 16 gives false and kind 12 gives Unit.
        assertEquals(false, ActionHandler(16).invoke(null))
        assertEquals(Unit, ActionHandler(12).invoke(null))
    }

    @Test
    fun overlayIsRemovedAndTasksRunInPlace() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val parent = android.widget.FrameLayout(context)
        val view = OverlayView(context)
        parent.addView(view)
        // The manager's callback ignores its arguments, so only the view removal and currentView
        // are checked.
        val manager = OverlayManager { _, _, _ -> }
        manager.currentView = view
        // Kind 23 detaches the view from its parent and clears the manager's current view.
        SwitchRunnableTask(manager, view, 23).run()
        assertEquals(0, parent.childCount)
        assertNull(manager.currentView)
        // A view with no parent is left alone; the manager still drops it.
        manager.currentView = view
        SwitchRunnableTask(manager, view, 23).run()
        assertNull(manager.currentView)

        var ran = 0
        // Kind 21 runs the runnable on the calling thread, once.
        SwitchRunnableTask(executors.PriorityThreadFactory(), Runnable { ran++ }, 21).run()
        assertEquals(1, ran)
    }

    @Test
    fun providersGiveTextureLimitAndGmtFormatter() {
        // Robolectric's system properties lack the hwui limit, so the 100 MiB floor comes back.
        assertEquals(104857600, ProviderFactory(16).invoke())
        val format = ProviderFactory(21).invoke() as java.text.SimpleDateFormat
        // The formatter uses UTC with a Z suffix, so 86,400,000 ms, one day after the epoch,
        // prints as 1970-01-02T00:00:00Z.
        assertEquals("1970-01-02T00:00:00Z", format.format(java.util.Date(86_400_000L)))
        // The two-argument constructor gives a factory whose invoke returns an empty set.
        assertEquals(emptySet<Any?>(), ProviderFactory(source.SourceType(), source.ListenerType()).invoke())
        assertEquals(false, (ProviderFactory(17).invoke() as androidx.compose.runtime.MutableState<*>).value)
        // Kind 19 throws when invoked, and its message is checked.
        val error = runCatching { ProviderFactory(19).invoke() }.exceptionOrNull()
        assertEquals("No ImageOptimizer provided", error?.message)
    }

    @Test
    fun decoratorAndKeyCallbacks() {
        val decorator = EventDecorator()
        // The task stores its string in the decorator and returns Unit.
        assertEquals(Unit, SwitchSupplierTask(decorator, "opened", 99).invoke())
        assertEquals("opened", decorator.value)

        val key = Key("https", "example.com")
        // The URI must match both the key's scheme and its host, so the http URI fails on its
        // scheme.
        assertTrue(DelegatingCallback(Uri.parse("https://example.com/pay")).apply(key))
        assertFalse(DelegatingCallback(Uri.parse("http://example.com/pay")).apply(key))
    }
}
