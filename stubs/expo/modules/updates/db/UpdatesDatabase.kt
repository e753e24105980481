// Stands in for expo-updates' Room database (npm only): e() gives its update DAO.
package expo.modules.updates.db

import androidx.room.RoomDatabase
import updatesdb.UpdateDao

abstract class UpdatesDatabase : RoomDatabase() {
    abstract fun e(): UpdateDao
}
