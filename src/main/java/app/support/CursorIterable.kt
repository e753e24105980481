/*
 * Adapts one of five source types to Iterable, chosen by kind: 0 a Cursor, 1 a Sequence, 2 an
 * ItemSource, 3 an Array, and any other value a Function0 that returns an Iterator. Every
 * iterator() call builds a new iterator over the same source object.
 */
package app.support

import android.database.Cursor
import Ji.PassThroughIterator
import kotlin.sequences.Sequence
import iteration.ItemSourceIterator
import sources.ItemSource
import kotlin.jvm.functions.Function0

class CursorIterable(
    val source: Any,
    val kind: Int,
) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> {
                val cursor = source as Cursor
                CursorIterator(cursor)
            }
            1 -> {
                val sequence = source as Sequence<*>
                sequence.iterator()
            }
            2 -> {
                val itemSource = source as ItemSource
                ItemSourceIterator(itemSource)
            }
            3 -> {
                val keys = source as Array<*>
                keys.iterator()
            }
            else -> {
                // The function is invoked again on each iterator() call, and its result must be an
                // Iterator or the cast throws.
                val initializer = source as Function0<*>
                val iterator = initializer.invoke() as Iterator<*>
                PassThroughIterator(iterator)
            }
        }
    }
}
