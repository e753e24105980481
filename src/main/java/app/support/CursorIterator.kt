package app.support

import android.database.Cursor

/** Steps the cursor to each remaining row and hands out the cursor itself, placed on that row. */
class CursorIterator(private val cursor: Cursor) : Iterator<Any?> {
    override fun hasNext(): Boolean = cursor.position + 1 < cursor.count
    override fun next(): Any? {
        if (!cursor.moveToNext()) throw NoSuchElementException()
        return cursor
    }
}
