// Stands in for expo-updates' generated update DAO (npm only): the shared statements that raise an
// update's launch counts by its id.
package updatesdb

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateDaoImpl(@JvmField val database: RoomDatabase) : UpdateDao {
    @JvmField
    val incrementFailedLaunchCountStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "UPDATE updates SET failed_launch_count = failed_launch_count + 1 WHERE id = ?"
    }

    @JvmField
    val incrementSuccessfulLaunchCountStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "UPDATE updates SET successful_launch_count = successful_launch_count + 1 WHERE id = ?"
    }
}
