/*
 * Reads a column's string and wraps it in NullableValue, returning null instead of a wrapper when
 * the string is null.
 */
package database

import android.database.Cursor
import model.NullableValue

object OptionalStringReader : (Cursor, Int) -> NullableValue? {
	override fun invoke(cursor: Cursor, index: Int): NullableValue? {
		val value = cursor.getString(index)
		return if (value != null) NullableValue(value) else null
	}
}
