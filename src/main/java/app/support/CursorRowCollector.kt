package app.support

import android.database.Cursor
import kotlinx.coroutines.flow.FlowCollector

// Hands every remaining row of the cursor to the collector, suspending after each one.
suspend fun CursorRowCollector(collector: FlowCollector<Any?>, cursor: Cursor) {
    // Starts after the cursor's current position. An empty or exhausted cursor never reaches the
    // collector.
    while (cursor.moveToNext()) {
        collector.emit(cursor)
    }
}
