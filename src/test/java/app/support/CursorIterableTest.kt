/*
 * CursorIterable presents one of five source kinds, chosen by its second argument, as an Iterable.
 * The kinds are cursor rows, a sequence, an ItemSource read by index up to its size, an array, and
 * an iterator factory. CursorRowCollector, run inside a flow builder, emits the rows that come
 * after the cursor's current position.
 */
package app.support

import android.database.Cursor
import android.database.MatrixCursor
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sources.ItemSource

@RunWith(RobolectricTestRunner::class)
class CursorIterableTest {
    private fun cursor(vararg names: String) = MatrixCursor(arrayOf("name")).apply { names.forEach { addRow(arrayOf(it)) } }

    @Test
    fun eachKindWalksItsSource() {
        // The cursor kind yields the cursor itself at each row, so values must be read while
        // mapping.
        assertEquals(listOf("a", "b"), CursorIterable(cursor("a", "b"), 0).map { (it as Cursor).getString(0) })
        assertEquals(listOf(1, 2), CursorIterable(sequenceOf(1, 2), 1).toList())
        val source = object : ItemSource {
            override val size = 2
            override fun get(index: Int): Any? = "item$index"
        }
        assertEquals(listOf("item0", "item1"), CursorIterable(source, 2).toList())
        assertEquals(listOf("x", "y"), CursorIterable(arrayOf("x", "y"), 3).toList())
        assertEquals(listOf(5, 6), CursorIterable({ listOf(5, 6).iterator() }, 4).toList())
    }

    @Test(expected = ClassCastException::class)
    fun wrongSourceForKindThrows() {
        // The source is cast to the kind's type when iteration begins, so a wrong source fails at
        // iterator().
        CursorIterable("not a cursor", 0).iterator()
    }

    @Test
    fun collectorGetsRowsAfterCurrentPosition() = runBlocking {
        // The cursor starts on row 0, so only rows 1 and 2 are emitted.
        val rows = cursor("a", "b", "c").apply { moveToFirst() }
        val names = flow { CursorRowCollector(this, rows) }.map { (it as Cursor).position }.toList()
        assertEquals(listOf(1, 2), names)
    }
}
