/*
 * Shared function object that returns cursor.getString at an index as String?; it is available
 * only through instance.
 */
package database

import android.database.Cursor

class NullableStringReaderF private constructor() : (Cursor, Int) -> String? {
	override fun invoke(cursor: Cursor, index: Int): String? = cursor.getString(index)

	companion object {
		val instance = NullableStringReaderF()
	}
}
