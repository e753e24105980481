/*
 * Shared function object that reads a Long column through getNullableLong; the private constructor
 * leaves instance as the only copy.
 */
package database

import android.database.Cursor
import cursors.getNullableLong

class NullableLongReaderA private constructor() : (Cursor, Int) -> Long? {
	override fun invoke(cursor: Cursor, index: Int): Long? = getNullableLong(cursor, index)

	companion object {
		val instance = NullableLongReaderA()
	}
}
