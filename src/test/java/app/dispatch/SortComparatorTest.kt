/*
 * Checks SortComparator, whose constructor argument picks what kind of value it compares. The test
 * covers longs, card brand sort keys, timestamps, pairs by their first value, strings, accounts by
 * their public flag, views by top and files by newest modification time. Inputs of the wrong type
 * throw ClassCastException. Kotlin's sortedWith is stable, so ties keep their input order; the
 * timestamp and file cases depend on this.
 */
package app.dispatch

import android.view.View
import app.serializers.AccountInfo
import cards.CardBrand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timing.TimedItem
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SortComparatorTest {
    /**
     * At exposes a fixed timestamp so that kind 10 can be sorted on it.
     */
    private class At(val t: Long) : TimedItem { override fun timestamp() = t }

    @Test
    fun valueKindsOrderAscending() {
        assertEquals(listOf(1L, 5L, 9L), listOf(9L, 1L, 5L).sortedWith(SortComparator.LONG_ORDER))
        val brands = listOf(CardBrand(3), CardBrand(1), CardBrand(2))
        assertEquals(listOf(1, 2, 3), brands.sortedWith(SortComparator(1)).map { it.sortKey })
        // The two items at 20 compare equal and keep their input order.
        assertEquals(listOf(10L, 20L, 20L), listOf(At(20), At(10), At(20)).sortedWith(SortComparator(10)).map { it.t })
        // Kind 7 orders pairs by their first value, so (1, "b") comes before (2, "a").
        assertEquals(listOf(1 to "b", 2 to "a"), listOf(2 to "a", 1 to "b").sortedWith(SortComparator(7)))
        assertEquals(listOf("a", "b", "c"), listOf("c", "a", "b").sortedWith(SortComparator(99)))
        // A wrong type throws instead of comparing.
        org.junit.Assert.assertThrows(ClassCastException::class.java) { SortComparator(0).compare("1", 2L) }
    }

    @Test
    fun publicAccountsFirstViewsByTopNewestFileFirst() {
        val priv = AccountInfo("acct_1", "Private", isPublic = false)
        val pub = AccountInfo("acct_2", "Public", isPublic = true)
        val unflagged = AccountInfo("acct_3", "No flag")
        // The account with no flag sorts first, then the public one, then the private one.
        assertEquals(listOf(unflagged, pub, priv), listOf(priv, unflagged, pub).sortedWith(SortComparator(6)))

        val context = RuntimeEnvironment.getApplication()
        val low = View(context).apply { top = 200 }
        val high = View(context).apply { top = 10 }
        // A smaller top comes first, so the view at 10 precedes the view at 200.
        assertEquals(listOf(high, low), listOf(low, high).sortedWith(SortComparator(5)))

        val dir = Files.createTempDirectory("sort").toFile()
        val old = File(dir, "old").apply { writeText("1"); setLastModified(1_000_000) }
        val new = File(dir, "new").apply { writeText("2"); setLastModified(2_000_000) }
        val same = File(dir, "same").apply { writeText("3"); setLastModified(1_000_000) }
        // Newest comes first, so 2,000,000 comes before 1,000,000. old and same tie and keep their
        // input order.
        assertEquals(listOf(new, old, same), listOf(old, new, same).sortedWith(SortComparator(9)))
        dir.deleteRecursively()
    }
}
