/*
 * Calls e with one kind number at a time and checks the type or value each returns: a number with
 * a floor, a list state at its first item, a colour brush, a tag string, window and layout
 * defaults, and a handler on the main looper. The second test checks that the snapshot observer
 * from kind 3 already reacts to applied writes, and that kind 16 fails outside a composition.
 */
package androidx.activity.compose

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.window.area.EmptyWindowAreaControllerImpl
import config.ConfigureEmpty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Method

/** The default values compose/e supplies, one per kind. */
@RunWith(RobolectricTestRunner::class)
class DefaultValuesTest {

    @Test
    fun eachKindSuppliesItsValue() {
        // Repeated twenty times so more than one returned value is checked against the 65536
        // floor.
        repeat(20) { assertTrue((e(2).invoke() as Int) >= 65536) }
        assertEquals(0, (e(5).invoke() as LazyListState).firstVisibleItemIndex)
        assertEquals(Color(0x4DFFEB3B), (e(6).invoke() as SolidColor).value)
        assertEquals("DEFAULT_TEST_TAG", e(12).invoke())
        // No window extensions here: an empty area controller and no layout backend.
        assertTrue(e(19).invoke() is EmptyWindowAreaControllerImpl)
        assertNull(e(20).invoke())
        assertEquals("setUseBoundsForWidth", (e(21).invoke() as Method).name)
        assertTrue(e(22).invoke() is ConfigureEmpty)
        assertSame(Looper.getMainLooper(), (e(23).invoke() as Handler).looper)
        assertNull(e(1).invoke())
    }

    @Test
    fun theObserverIsStartedAndTheLifecycleOwnerDefaultFails() {
        val observer = e(3).invoke() as SnapshotStateObserver
        val state = mutableIntStateOf(1)
        val changed = mutableListOf<Any>()
        // The read of state inside the block is recorded under the scope "scope", which is what
        // the callback receives when that state changes.
        observer.observeReads("scope", { changed.add(it) }) { state.intValue }
        // Only an observer that is already started is notified when this snapshot applies, so the
        // single callback shows kind 3 returned a started one.
        Snapshot.withMutableSnapshot { state.intValue = 2 }
        assertEquals(listOf<Any>("scope"), changed)
        // Stopping unregisters the observer's apply listener, so later snapshot writes do not
        // reach it.
        observer.stop()
        try {
            // Called outside any composition, so no LocalLifecycleOwner value is provided and the
            // lookup throws IllegalStateException.
            e(16).invoke()
            throw AssertionError("no error")
        } catch (expected: IllegalStateException) {
            assertEquals("CompositionLocal LocalLifecycleOwner not present", expected.message)
        }
    }
}
