package cursors

import android.database.Cursor

/** The column at [index] as an Int, or null where the column holds SQL NULL. */
fun getNullableInt(cursor: Cursor, index: Int): Int? = if (cursor.isNull(index)) null else cursor.getInt(index)

/** The column at [index] as a Long, or null where the column holds SQL NULL. */
fun getNullableLong(cursor: Cursor, index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
