/*
 * Checks that MemoryPressureDispatcher, built over the Robolectric application, passes the
 * application's onTrimMemory level to each registered MemoryPressureListener in the order the
 * listeners were added.
 */
package app.provider

import android.content.ComponentCallbacks2
import com.facebook.react.bridge.MemoryPressureListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MemoryPressureDispatcherTest {
    @Test
    fun trimLevelsReachEachListener() {
        val app = RuntimeEnvironment.getApplication()
        val dispatcher = MemoryPressureDispatcher(app)
        val seen = ArrayList<String>()
        dispatcher.listeners.add(MemoryPressureListener { seen += "a$it" })
        // The second listener clears the list during dispatch, so the next trim call reaches no
        // one. Only the RUNNING_LOW level, 10, is recorded, once per listener.
        dispatcher.listeners.add(MemoryPressureListener { seen += "b$it"; dispatcher.listeners.clear() })
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertEquals(listOf("a10", "b10"), seen)
    }
}
