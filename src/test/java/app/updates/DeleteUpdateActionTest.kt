/*
 * Checks that DeleteUpdateAction, run against an in-memory UpdatesDatabase, raises a launch count
 * on the given update both in the object and in its table row. The third argument picks the
 * counter: 1 raises the successful count, 0 the failed one. The action is invoked directly with a
 * continuation that ignores its result.
 */
package app.updates

import androidx.room.Room
import app.dispatch.ConfigureResponse
import converters.UpdateConverters
import expo.modules.updates.db.UpdatesDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class DeleteUpdateActionTest {
    /**
     * Reads both counters for one id, matched in its converted UUID form; a missing row gives an
     * empty list rather than zeros.
     */
    private fun counts(db: UpdatesDatabase, id: UUID): List<Int> =
        db.openHelper.readableDatabase.query(
            "SELECT successful_launch_count, failed_launch_count FROM updates WHERE id = ?",
            arrayOf<Any?>(UpdateConverters.convertUuid(id)),
        ).use { if (it.moveToFirst()) listOf(it.getInt(0), it.getInt(1)) else emptyList() }

    @Test
    fun launchCountsRiseOnTheUpdateAndItsRow() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UpdatesDatabase::class.java)
            .allowMainThreadQueries().build()
        // Two updates with rows whose counts start at the column defaults, 0, as the untouched
        // second row later shows.
        val first = ConfigureResponse(UUID.randomUUID())
        val second = ConfigureResponse(UUID.randomUUID())
        for (update in listOf(first, second)) {
            db.openHelper.writableDatabase.execSQL("INSERT INTO updates (id) VALUES (?)", arrayOf<Any?>(UpdateConverters.convertUuid(update.id)))
        }
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        // Two successful launches and one failed: the first update ends at 2 and 1.
        DeleteUpdateAction(first, null, 1).invoke(db, done)
        DeleteUpdateAction(first, null, 1).invoke(db, done)
        DeleteUpdateAction(first, null, 0).invoke(db, done)
        assertEquals(listOf(2, 1), listOf(first.successfulLaunchCount, first.failedLaunchCount))
        assertEquals(listOf(2, 1), counts(db, first.id))
        // The second row is untouched, so the action changes only the row with the update's own
        // id.
        assertEquals(listOf(0, 0), counts(db, second.id))

        // An update with no row: only the in-memory count rises.
        val missing = ConfigureResponse(UUID.randomUUID())
        DeleteUpdateAction(missing, null, 0).invoke(db, done)
        assertEquals(1, missing.failedLaunchCount)
        assertEquals(emptyList<Int>(), counts(db, missing.id))
        db.close()
    }
}
