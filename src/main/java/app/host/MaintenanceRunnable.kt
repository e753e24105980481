/*
 * Runs one fixed job chosen by the kind given at construction, then returns. Kind 0 logs a React
 * loading-end marker, kind 2 moves focus to a remembered view, kind 9 rebalances pending cache
 * adjustments from counters in CacheCleaner, and kind 10 evicts idle caches from CacheRegistry.
 * Several other kinds make one static call each. The two cache jobs end by posting a task to
 * CacheCleaner's handler, 2 and 10 seconds later.
 */
package app.host

import android.os.Handler
import android.view.View
import android.widget.EditText
import app.cache.CacheCleaner
import app.cache.CacheEntry
import app.cache.CacheItem
import app.cache.CacheRegistry
import app.events2.FocusableView
import app.screens.ScreenUtils
import app.targets.CacheTarget
import com.applovin.impl.t7_2
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.runtime.ReactHostImpl
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.mbridge.msdk.config.component.vc.VCCpt
import com.vungle.ads.internal.AnalyticsClient
import io.appmetrica.analytics.impl.t0_2
import java.util.Date

class MaintenanceRunnable(
    val kind: Int,
) : Runnable {

    constructor(
        source: Any?,
        kind: Int,
    ) : this(kind)

    override fun run() {
        when (this.kind) {
            0 -> {
                ReactHostImpl::class
                ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END, 1)
                return
            }
            1 -> {
                AlarmManagerSchedulerBroadcastReceiver.a
                return
            }
            2 -> {
                val reference = ScreenUtils.focusReference
                // Nothing happens when no reference is stored or its get returns null. A
                // FocusableView gets focusInput, and any other view gets plain requestFocus.
                if (reference != null) {
                    val view: View? = reference.get() as EditText?
                    if (view != null) {
                        if (view is FocusableView) {
                            view.focusInput()
                        } else {
                            view.requestFocus()
                        }
                    }
                }
                return
            }
            3 -> {
                return
            }
            4 -> {
                throw NullPointerException()
            }
            5 -> {
                com.mbridge.msdk.config.component.common.util.d.d()
                return
            }
            6 -> {
                t7_2.c()
                return
            }
            7 -> {
                throw NullPointerException()
            }
            8 -> {
                VCCpt.q()
                return
            }
            9 -> {
                // Adjusts each pending entry up or down depending on the counter ratios of the last interval
                val initMemoryMap = CacheCleaner.pendingAdjustments
                // getAndSet(0) reads and resets each counter in one step, so events counted while
                // this runs fall into the next interval instead of being lost.
                val loadState = CacheCleaner.loadCount.getAndSet(0).toFloat()
                val tempMemoryCacheEvictions = CacheCleaner.memoryEvictions.getAndSet(0).toFloat()
                val tempDiskCacheEvictions = CacheCleaner.diskEvictions.getAndSet(0).toFloat()
                val thirdPartPercent = loadState + tempMemoryCacheEvictions + tempDiskCacheEvictions
                // With no events at all the pending map is kept, so its entries wait for the next
                // interval.
                if (thirdPartPercent > 0.0f) {
                    val firstPartPercent = loadState / thirdPartPercent
                    val secondPartPercent = tempMemoryCacheEvictions / thirdPartPercent
                    val mainModeCC = tempDiskCacheEvictions / thirdPartPercent
                    // Eviction share is tested before load share. For example, 70 loads and 30
                    // memory evictions give 0.3 > 0.25, so every pending value is applied negated.
                    // 99 loads and 1 disk eviction give a disk share of 0.01 and a load share of
                    // 0.99, so the values are applied as they are.
                    if (secondPartPercent > 0.25f || mainModeCC > 0.1f) {
                        for (cacheTarget in initMemoryMap.entries) {
                            CacheCleaner.adjust(cacheTarget.key as CacheTarget, -(cacheTarget.value as Number).toInt())
                        }
                    } else if (firstPartPercent > 0.98f) {
                        for (cacheTarget in initMemoryMap.entries) {
                            CacheCleaner.adjust(cacheTarget.key as CacheTarget, (cacheTarget.value as Number).toInt())
                        }
                    }
                    // The map is cleared whenever at least one event was counted, even if no
                    // threshold was crossed. For example, with 90 loads and 5 and 5 evictions,
                    // those pending values are dropped without being applied.
                    initMemoryMap.clear()
                }
                (CacheCleaner.handler.value as Handler).postDelayed(CacheCleaner.balanceTask, 2000L)
                return
            }
            10 -> {
                // Closes and drops caches that were not accessed during the last 10 seconds
                val keepCacheThreshold = System.currentTimeMillis() - 10000L
                val localCacheData = CacheRegistry.caches
                val cacheAgeLimit = Date(keepCacheThreshold)
                // The whole scan and removal hold the lock on CacheRegistry.caches, so code that
                // also synchronizes on it never sees a half-removed entry.
                synchronized(CacheRegistry.caches) {
                    // Stale entries are copied out first so that removal does not change the map
                    // while its entries are being iterated.
                    val filteredCacheEntries = LinkedHashMap<Any?, Any?>()
                    for (cacheEntry in CacheRegistry.caches.entries) {
                        val lastAccessTimeStamp = (cacheEntry.value as CacheEntry).lastAccess
                        // The comparison is strictly older than the cutoff, so an entry last
                        // accessed exactly 10 seconds ago is kept.
                        if (lastAccessTimeStamp.compareTo(cacheAgeLimit) < 0) {
                            filteredCacheEntries[cacheEntry.key] = cacheEntry.value
                        }
                    }
                    for (cacheEntry in filteredCacheEntries.entries) {
                        val memoryCacheA = (cacheEntry.value as CacheEntry).cache
                        val cacheItems = memoryCacheA.items
                        for (cacheItem in cacheItems.values) {
                            (cacheItem as CacheItem).resource.close()
                        }
                        cacheItems.clear()
                        memoryCacheA.position = -1
                        CacheRegistry.caches.remove(cacheEntry.key)
                    }
                }
                (CacheCleaner.handler.value as Handler).postDelayed(CacheCleaner.cleanupTask, 10000L)
                return
            }
            11 -> {
                t0_2.e()
                return
            }
            else -> {
                AnalyticsClient.a()
                return
            }
        }
    }
}
