/*
 * Covers maintenance work chosen by the int given to MaintenanceRunnable, along with
 * CacheCleaner's balance and cleanup tasks. The balance task sets memory and disk eviction shares
 * of all events against thresholds, then applies, negates or discards each pending max-size
 * change. The cleanup task closes and unregisters caches idle for more than ten seconds. Both
 * tasks repost themselves on CacheCleaner's handler, so each test removes the repost and idles the
 * main looper.
 */
package app.host

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import app.cache.CacheCleaner
import app.cache.CacheEntry
import app.cache.CacheItem
import app.cache.CacheRegistry
import app.cache.MemoryCache
import app.events2.FocusableView
import app.screens.ScreenUtils
import app.targets.CacheTarget
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.uimanager.DisplayMetricsHolder
import com.facebook.react.uimanager.ThemedReactContext
import java.io.Closeable
import java.lang.ref.WeakReference
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaintenanceRunnableTest {
    @After
    fun clear() {
        CacheCleaner.pendingAdjustments.clear()
        CacheRegistry.caches.clear()
        ScreenUtils.focusReference = null
    }

    @Test
    fun loadingMarkerIsLoggedForTheBridgelessInstance() {
        val seen = ArrayList<String>()
        val listener = ReactMarker.MarkerListener { name, _, key -> seen.add("$name/$key") }
        ReactMarker.addListener(listener)
        try {
            // The two-argument form with a null first argument logs REACT_BRIDGELESS_LOADING_END
            // once, with instance key 1.
            MaintenanceRunnable(null, 0).run()
        } finally {
            ReactMarker.removeListener(listener)
        }
        assertEquals(listOf("${ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END}/1"), seen)
    }

    @Test
    fun storedInputGetsFocusAndAMissingOneIsIgnored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A bridgeless BridgeReactContext wrapped in a ThemedReactContext is enough to construct
        // FocusableView here.
        val react = object : BridgeReactContext(activity.application) {
            override fun isBridgeless() = true
        }
        DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(activity)
        val input = FocusableView(ThemedReactContext(react, activity, null, -1))
        val plain = EditText(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(plain); addView(input) })
        // With no stored reference, kind 2 does nothing and does not throw.
        MaintenanceRunnable(2).run()
        ScreenUtils.focusReference = WeakReference(input)
        MaintenanceRunnable(2).run()
        assertTrue(input.hasFocus())
        ScreenUtils.focusReference = WeakReference(plain)
        MaintenanceRunnable(2).run()
        assertTrue(plain.hasFocus())
        // A cleared weak reference is ignored, so focus stays on plain.
        ScreenUtils.focusReference = WeakReference<EditText>(null)
        MaintenanceRunnable(2).run()
        assertTrue(plain.hasFocus())
    }

    @Test
    fun balanceFollowsTheEvictionAndLoadSharesAndRepostsItself() {
        val target = CacheTarget(100)
        val handler = CacheCleaner.handler.value
        // 70 loads, 30 memory evictions: memory share 0.3 > 0.25, the pending change is applied negated
        CacheCleaner.pendingAdjustments[target] = 10
        CacheCleaner.loadCount.set(70)
        CacheCleaner.memoryEvictions.set(30)
        // Worked numbers: 30/(70+30) = 0.3 exceeds 0.25, so the +10 is applied as −10 and maxSize
        // goes from 100 to 90. The pending map and load counter then reset.
        CacheCleaner.balanceTask.run()
        assertEquals(90, target.maxSize)
        assertTrue(CacheCleaner.pendingAdjustments.isEmpty())
        assertEquals(0, CacheCleaner.loadCount.get())
        // hasCallbacks shows the task queued its own next run.
        assertTrue(handler.hasCallbacks(CacheCleaner.balanceTask))
        // 99 loads, 1 disk eviction: load share 0.99 > 0.98, applied as is
        CacheCleaner.pendingAdjustments[target] = 10
        CacheCleaner.loadCount.set(99)
        CacheCleaner.diskEvictions.set(1)
        // 99/(99+1) = 0.99 exceeds 0.98, so +10 is applied as given, taking 90 back to 100.
        CacheCleaner.balanceTask.run()
        assertEquals(100, target.maxSize)
        // 90 loads, 5 + 5 evictions: no threshold crossed, the change is dropped unapplied
        CacheCleaner.pendingAdjustments[target] = 10
        CacheCleaner.loadCount.set(90)
        CacheCleaner.memoryEvictions.set(5)
        CacheCleaner.diskEvictions.set(5)
        // The memory share of 5/100 = 0.05 and the load share of 90/100 = 0.9 both fall below
        // their limits.
        CacheCleaner.balanceTask.run()
        assertEquals(100, target.maxSize)
        assertTrue(CacheCleaner.pendingAdjustments.isEmpty())
        // no events at all: the change waits for the next interval
        CacheCleaner.pendingAdjustments[target] = 10
        CacheCleaner.balanceTask.run()
        assertEquals(100, target.maxSize)
        assertEquals(10, CacheCleaner.pendingAdjustments[target])
        // Removing the repost and idling the looper leaves no queued run for later tests.
        handler.removeCallbacks(CacheCleaner.balanceTask)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cleanupDropsOnlyCachesIdleOverTenSeconds() {
        val closed = ArrayList<String>()
        // Each cache starts at position 3 and holds closeable items that record their names when
        // closed.
        fun cache(vararg names: String) = MemoryCache().apply {
            position = 3
            names.forEach { name -> items[name] = CacheItem(Closeable { closed.add(name) }) }
        }
        val stale = cache("a", "b")
        val fresh = cache("c")
        // The stale entry is stamped 11 seconds ago, past the ten-second limit, and the fresh one
        // is stamped now.
        CacheRegistry.caches["stale"] = CacheEntry(stale, Date(System.currentTimeMillis() - 11_000L))
        CacheRegistry.caches["fresh"] = CacheEntry(fresh, Date())
        CacheCleaner.cleanupTask.run()
        // Only the stale cache's items close, in insertion order. Its registry entry is removed,
        // its items are emptied and its position becomes −1, while the fresh cache keeps 3.
        assertEquals(listOf("a", "b"), closed)
        assertEquals(setOf("fresh"), CacheRegistry.caches.keys)
        assertTrue(stale.items.isEmpty())
        assertEquals(-1, stale.position)
        assertEquals(3, fresh.position)
        val handler = CacheCleaner.handler.value
        assertTrue(handler.hasCallbacks(CacheCleaner.cleanupTask))
        handler.removeCallbacks(CacheCleaner.cleanupTask)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noOpAndFailingKinds() {
        // Kind 3 runs without effect. Kinds 4 and 7, built with no other arguments, throw
        // NullPointerException when run.
        MaintenanceRunnable(3).run()
        for (kind in intArrayOf(4, 7)) {
            try {
                MaintenanceRunnable(kind).run()
                fail("kind $kind")
            } catch (expected: NullPointerException) {
            }
        }
    }
}
