/*
 * Compares two values in one of several ways chosen by kind: numbers, sort keys, component class
 * names, vertical view position, account visibility, the first element of a pair, file age,
 * timestamps, or natural order as the fallback. Each branch casts both arguments to the type its
 * kind expects, so using a kind on the wrong element type throws ClassCastException. The companion
 * holds a shared kind-0 instance for Longs.
 */
package app.dispatch

import android.view.View
import app.serializers.AccountInfo
import cards.CardBrand
import com.google.android.gms.internal.measurement.E1_2
import expo.modules.core.interfaces.Package
import expo.modules.video.VideoView
import java.io.File
import kotlin.jvm.internal.Reflection
import naming.ClassNames
import timing.TimedItem
import util.videoSortKey

/**
 * Comparator whose ordering is chosen by [kind].
 */
class SortComparator(@JvmField val kind: Int) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(o: Any?, o1: Any?): Int {
        // Stays 0 only when files have the same modification time (kind 9) or items have equal
        // timestamps (kind 10).
        var result = 0
        when (kind) {
            0 -> {
                val second = o1 as Long
                return (o as Long).compareTo(second)
            }
            1 -> return E1_2.h((o as CardBrand).sortKey, (o1 as CardBrand).sortKey)
            2 -> return E1_2.h((o as VideoView).videoSortKey(), (o1 as VideoView).videoSortKey())
            3 -> {
                // Descending by the class name of each component
                val second = o1 as Package
                val secondClass = second.javaClass
                return E1_2.h(
                    ClassNames.nameKey(Reflection.getOrCreateKotlinClass(secondClass).qualifiedName),
                    ClassNames.nameKey(Reflection.getOrCreateKotlinClass((o as Package).javaClass).qualifiedName),
                )
            }
            // Same body as kind 3, so kinds 3 and 4 give identical orderings.
            4 -> {
                val second = o1 as Package
                val secondClass = second.javaClass
                return E1_2.h(
                    ClassNames.nameKey(Reflection.getOrCreateKotlinClass(secondClass).qualifiedName),
                    ClassNames.nameKey(Reflection.getOrCreateKotlinClass((o as Package).javaClass).qualifiedName),
                )
            }
            5 -> {
                val view = o as View
                val other = o1 as View
                // The view with the smaller top sorts first; e.g. tops 10 and 40 give -30.
                return view.top - other.top
            }
            6 -> {
                val firstFlag = (o as AccountInfo).isPublic
                // A null isPublic counts as public, so firstPrivate is true only for an explicit
                // false.
                val firstPrivate = !(firstFlag ?: true)
                val secondFlag = (o1 as AccountInfo).isPublic
                return E1_2.h(firstPrivate, !(secondFlag ?: true))
            }
            // Only the Int first element of each pair is compared; the second element never
            // affects the order, and kind 8 does the same.
            7 -> return E1_2.h((o as Pair<*, *>).first as Int, (o1 as Pair<*, *>).first as Int)
            8 -> return E1_2.h((o as Pair<*, *>).first as Int, (o1 as Pair<*, *>).first as Int)
            9 -> {
                // Newest file first
                val file = o as File
                // Positive when o is older; e.g. o modified at 100 and o1 at 200 gives 100, which
                // returns 1 so o sorts after o1.
                val timeDiff = (o1 as File).lastModified() - file.lastModified()
                if (timeDiff != 0L) {
                    // The Long gap is reduced to its sign rather than cast to Int, since a
                    // millisecond gap can exceed the Int range.
                    result = if (timeDiff < 0L) -1 else 1
                }
                return result
            }
            10 -> {
                val first = o as TimedItem
                val second = o1 as TimedItem
                val aTime = first.timestamp()
                val bTime = second.timestamp()
                // Ascending by timestamp; e.g. 5 against 9 gives -1 and 9 against 5 gives 1.
                if (aTime < bTime) {
                    result = -1
                } else if (bTime != aTime) {
                    result = 1
                }
                return result
            }
            else -> return (o as Comparable<Any?>).compareTo(o1 as Comparable<*>)
        }
    }

    companion object {
        @JvmField
        val LONG_ORDER = SortComparator(0)
    }
}
