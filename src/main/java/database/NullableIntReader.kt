/*
 * Shared function object that reads an Int column through getNullableInt; the private constructor
 * leaves instance as the only copy.
 */
package database

import android.database.Cursor
import cursors.getNullableInt

class NullableIntReader private constructor() : (Cursor, Int) -> Int? {
	override fun invoke(cursor: Cursor, index: Int): Int? = getNullableInt(cursor, index)

	companion object {
		val instance = NullableIntReader()
	}
}
